/*
 * Opens FitnessBabyPhotosActivity from the home fragment's host activity when its view is clicked.
 * FLAG_ACTIVITY_CLEAR_TOP brings an instance already in the task to the top and closes the
 * activities above it.
 */
package app.fitness.ui;

import android.content.Intent;
import android.view.View;

import com.app.homefit.babyphotos.FitnessBabyPhotosActivity;

public final class BabyPhotosClickListener implements View.OnClickListener {

    public final HomeFragment homeFragment;

    public BabyPhotosClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {

        Intent intent = new Intent(
                this.homeFragment.requireActivity(),
                FitnessBabyPhotosActivity.class
        );

        intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        );

        this.homeFragment.startActivity(intent);
    }
}

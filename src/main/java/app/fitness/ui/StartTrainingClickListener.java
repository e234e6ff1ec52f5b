package app.fitness.ui;

import android.content.Intent;
import android.view.View;

import app.fitness.activity.ExerciseListActivity;

public final class StartTrainingClickListener implements View.OnClickListener {

    public final HomeFragment homeFragment;

    public StartTrainingClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        openCurrentDay(homeFragment);
    }

    /**
     * Opens the plan's current day with request code 601, which makes HomeFragment refresh the
     * progress card on return.
     */
    public static void openCurrentDay(HomeFragment homeFragment) {

        // Current plan day: index 0 of getProgress(2) is the number of days left.
        int day = 31 - homeFragment.progressStore.getProgress(2).get(0);

        Intent intent = new Intent(
                homeFragment.requireActivity(),
                ExerciseListActivity.class
        );
        intent.putExtra(ExerciseListActivity.EXTRA_DAY, day);

        homeFragment.startActivityForResult(intent, 601);
    }
}

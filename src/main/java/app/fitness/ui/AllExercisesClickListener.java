package app.fitness.ui;

import android.content.Intent;
import android.view.View;

import app.fitness.activity.ExerciseListActivity;

public final class AllExercisesClickListener implements View.OnClickListener {

    public final HomeFragment homeFragment;

    public AllExercisesClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {

        // No title: the activity shows the whole catalog as "All exercises".
        openCatalog(homeFragment, null);
    }

    /**
     * Opens the exercise catalog with the given title.
     */
    public static void openCatalog(HomeFragment homeFragment, String title) {
        homeFragment.startActivity(
                new Intent(homeFragment.requireActivity(), ExerciseListActivity.class)
                        .putExtra(ExerciseListActivity.EXTRA_TITLE, title)
        );
    }
}

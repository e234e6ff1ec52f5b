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

        // No day extra: the activity shows the whole catalog.
        homeFragment.startActivity(
                new Intent(homeFragment.requireActivity(), ExerciseListActivity.class)
        );
    }
}

package app.fitness.ui;

import android.content.Intent;
import android.view.View;

import app.fitness.activity.ExerciseListActivity;
import app.fitness.adapter.RecyclerItemTouchListener;

public final class HomeItemClickListener implements RecyclerItemTouchListener.OnItemClickListener {

    public final HomeFragment homeFragment;

    public HomeItemClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onItemClick(View view, int position) {

        // Opens the catalog titled with the tapped muscle group.
        Intent intent = new Intent(
                homeFragment.requireActivity(),
                ExerciseListActivity.class
        );
        intent.putExtra(
                ExerciseListActivity.EXTRA_TITLE,
                homeFragment.muscleGroups.get(position).name
        );

        homeFragment.startActivity(intent);
    }
}

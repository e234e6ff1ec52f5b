/*
 * Opens the exercise catalog titled with the name of the tapped workout grid cell, which it takes
 * from workoutList at the tapped position.
 */
package app.fitness.ui;

import android.view.View;

import java.util.ArrayList;

import app.fitness.adapter.RecyclerItemTouchListener;
import app.fitness.model.WorkoutItem;

public final class WorkoutItemClickListener implements RecyclerItemTouchListener.OnItemClickListener {

    public final HomeFragment homeFragment;
    public final ArrayList<WorkoutItem> workoutList;

    public WorkoutItemClickListener(HomeFragment homeFragment, ArrayList<WorkoutItem> workoutList) {
        this.homeFragment = homeFragment;
        // Tap positions index this list, so it must be in the same order as the grid shows its
        // cells.
        this.workoutList = workoutList;
    }

    @Override
    public final void onItemClick(View view, int position) {

        // Opens the catalog titled with the tapped card.
        AllExercisesClickListener.openCatalog(homeFragment, workoutList.get(position).name);
    }
}

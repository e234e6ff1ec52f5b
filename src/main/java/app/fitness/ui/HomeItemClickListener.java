/*
 * Opens the exercise catalog titled with the tapped carousel card's name. The position from
 * RecyclerItemTouchListener is used as an index into the fragment's muscleGroups list.
 */
package app.fitness.ui;

import android.view.View;

import app.fitness.adapter.RecyclerItemTouchListener;

public final class HomeItemClickListener implements RecyclerItemTouchListener.OnItemClickListener {

    public final HomeFragment homeFragment;

    public HomeItemClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onItemClick(View view, int position) {

        // Opens the catalog titled with the tapped card.
        AllExercisesClickListener.openCatalog(homeFragment, homeFragment.muscleGroups.get(position).name);
    }
}

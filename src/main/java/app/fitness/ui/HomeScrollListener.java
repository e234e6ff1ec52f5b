package app.fitness.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Marks the indicator dot of the carousel card that is fully in view. */
public final class HomeScrollListener extends RecyclerView.OnScrollListener {

    public final HomeFragment fragment;
    public final LinearLayoutManager layoutManager;

    public HomeScrollListener(HomeFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        int position = layoutManager.findFirstCompletelyVisibleItemPosition();

        // Mid-swipe no card is fully visible; keep the current dot until one is.
        if (position != RecyclerView.NO_POSITION) {
            fragment.indicator.select(position);
        }
    }
}

/*
 * Scrolls the home carousel 1000 pixels right, selects indicator 2 and reposts itself every 800 ms
 * until its handler callbacks are removed.
 */
package app.fitness.ui;

public final class HomeAutoScroller implements Runnable {

    public final HomeFragment fragment;

    public HomeAutoScroller(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {

        fragment.muscleGroupRecycler.smoothScrollBy(1000, 0);

        fragment.indicator.select(2);

        fragment.handler.postDelayed(this, 800L);
    }
}

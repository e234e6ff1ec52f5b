/*
 * Opens the plan's current day through StartTrainingClickListener.openCurrentDay, so this button
 * shares that method's day calculation and request code.
 */
package app.fitness.ui;

import android.view.View;

public final class MyTrainingClickListener implements View.OnClickListener {

    public final HomeFragment homeFragment;

    public MyTrainingClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        StartTrainingClickListener.openCurrentDay(homeFragment);
    }
}

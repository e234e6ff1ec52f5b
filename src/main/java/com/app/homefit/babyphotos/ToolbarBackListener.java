/*
 * Click listener for a toolbar navigation button that runs the held activity's back-press
 * handling, which by default finishes it.
 */
package com.app.homefit.babyphotos;

import android.app.Activity;
import android.view.View;

/** Toolbar navigation: closes the screen. */
public class ToolbarBackListener implements View.OnClickListener {
    public final Activity activity;

    public ToolbarBackListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

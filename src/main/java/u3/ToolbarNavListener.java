package u3;

import android.app.Activity;
import android.view.View;

/** Toolbar navigation: closes the screen. */
public final class ToolbarNavListener implements View.OnClickListener {
    public final Activity activity;

    public ToolbarNavListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

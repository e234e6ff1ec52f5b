package u3;

import android.app.Activity;

/** Toolbar navigation of the full photo screen: closes the screen, as ToolbarBackListener does. */
public final class ToolbarNavListener extends ToolbarBackListener {

    public ToolbarNavListener(Activity activity) {
        super(activity);
    }
}

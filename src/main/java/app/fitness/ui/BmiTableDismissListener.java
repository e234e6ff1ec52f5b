/*
 * Dismisses the dialog passed to its constructor whenever the view it is attached to is clicked.
 */
package app.fitness.ui;

import android.app.Dialog;
import android.view.View;

public final class BmiTableDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public BmiTableDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clickedView) {
        this.dialog.dismiss();
    }
}

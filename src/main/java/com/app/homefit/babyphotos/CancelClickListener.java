package com.app.homefit.babyphotos;

import android.content.DialogInterface;

/** Cancel of the delete dialog: just closes the dialog. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

package com.app.homefit.babyphotos;

import android.content.DialogInterface;

import java.io.File;

import app.fitness.util.FirstLaunchSetup;

/** OK of the delete dialog: removes the photo file, clears the row's file name and closes the screen. */
public final class DeleteClickListener implements DialogInterface.OnClickListener {
    public final FullImageViewActivity activity;

    public DeleteClickListener(FullImageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new File(FirstLaunchSetup.getPicturePath(activity, activity.babyPhoto.fileName)).delete();
        activity.photoStore.updatePhoto(activity.babyPhoto.id, "");
        activity.finish();
    }
}

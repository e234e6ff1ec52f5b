/*
 * Runs the app's first start in a Robolectric test. start() drives FitnessMainActivity through its
 * lifecycle, then polls the "IS_SAVE" flag in "userPref" until seeding is recorded, idling the
 * main looper between polls so work posted there can run. It then walks the decor view with print
 * and renders the window into a bitmap that is saved as a PNG.
 */
package com.app.homefit;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.homefit.activities.FitnessMainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric (README): starts FitnessMainActivity, waits for the first-run
 * seeding, prints the texts on screen and writes the window to target/homefit-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        FitnessMainActivity activity = Robolectric.buildActivity(FitnessMainActivity.class).setup().get();
        // The flag is read fresh on each pass. The sleep gives other threads time, and idle() runs
        // whatever they posted to the main looper.
        while (!activity.getSharedPreferences("userPref", Context.MODE_PRIVATE).getBoolean("IS_SAVE", false)) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View decor = activity.getWindow().getDecorView();
        print(decor);
        // The bitmap takes the decor's laid-out size, which setup() has already given it.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/homefit-start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window written to target/homefit-start.png");
    }

    /**
     * Walks depth-first in child order. A view that is not VISIBLE is skipped together with its
     * whole subtree, and empty texts are not printed.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}

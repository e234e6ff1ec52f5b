/*
 * Test helper that starts FitnessMainActivity through Robolectric and then polls until first-run
 * seeding has set the IS_SAVE preference.
 */
package com.app.homefit;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.app.homefit.activities.FitnessMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as a user does and waits until the first-run seeding has finished.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static ActivityController<FitnessMainActivity> startApp() throws InterruptedException {
        ActivityController<FitnessMainActivity> controller =
                Robolectric.buildActivity(FitnessMainActivity.class).setup();
        // Polls up to 500 times, 20 ms apart (about 10 s), idling the main looper each round so
        // posted seeding work can run; it returns the controller even if the flag never appears.
        for (int i = 0; i < 500 && !seeded(controller.get()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return controller;
    }

    private static boolean seeded(Context context) {
        return context.getSharedPreferences("userPref", Context.MODE_PRIVATE).getBoolean("IS_SAVE", false);
    }
}

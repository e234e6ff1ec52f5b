/*
 * Robolectric tests for the home screen: the preferences and picture folder written on first
 * start, the default plan card, the muscle-group carousel with its progress counts and gender
 * images, the indicator dots with auto-scroll, and the CUSTOM_INTENT refresh. Tests read
 * HomeFragment's public fields directly and start the app through AppTestSupport so first-run
 * seeding has finished. The helpers force a RecyclerView layout pass before reading view holders,
 * since rows are bound only during layout.
 */
package com.app.homefit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.homefit.activities.FitnessMainActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.fitness.adapter.MuscleGroupAdapter;
import app.fitness.model.MuscleGroupItem;
import app.fitness.ui.HomeFragment;
import app.fitness.util.FirstLaunchSetup;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * The home fragment is whatever currently fills fragmentContainer; the cast fails if another
     * screen is shown.
     */
    private static HomeFragment home(ActivityController<FitnessMainActivity> c) {
        return (HomeFragment) c.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static MuscleGroupAdapter.Holder row(HomeFragment f, int i) {
        RecyclerView r = f.muscleGroupRecycler;
        // Measures and lays out the recycler at its current size so the rows for the current
        // scroll position get bound; without this, findViewHolderForAdapterPosition can return
        // null for a position that was just scrolled to.
        r.measure(View.MeasureSpec.makeMeasureSpec(r.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(r.getHeight(), View.MeasureSpec.EXACTLY));
        r.layout(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
        return (MuscleGroupAdapter.Holder) r.findViewHolderForAdapterPosition(i);
    }

    private static int resId(MuscleGroupAdapter.Holder h) {
        // Robolectric's drawable shadow reports which resource id the drawable was loaded from,
        // which is how the test tells the male and female images apart.
        return shadowOf(h.image.getDrawable()).getCreatedFromResId();
    }

    private static void assertDot(HomeFragment f, int dot) {
        for (int i = 0; i < f.indicator.getChildCount(); i++) {
            // Each dot must be selected exactly when its index equals the expected one; the
            // message names the failing dot.
            assertEquals("dot " + i, i == dot, f.indicator.getChildAt(i).isSelected());
        }
    }

    /** First start marks IS_FIRST_LUNCH and stores the BMI defaults and the picture folder. */
    @Test
    public void firstStartStoresDefaults() throws Exception {
        Context ctx = AppTestSupport.startApp().get();
        SharedPreferences user = ctx.getSharedPreferences("userPref", Context.MODE_PRIVATE);
        assertTrue(user.getBoolean("IS_FIRST_LUNCH", false));
        assertTrue(user.getBoolean("IS_KG_calculation", false));
        assertEquals(70f, user.getFloat("WEIGHT_calculation", 0f), 0f);
        // The default weight is kept twice: as a float in userPref and as the string "70" in the
        // Weight preferences.
        assertEquals("70", ctx.getSharedPreferences("Weight", Context.MODE_PRIVATE).getString("weightEt", null));
        // Passing "" as the file name yields the picture folder path itself, which must already
        // exist as a directory.
        assertTrue(new File(FirstLaunchSetup.getPicturePath(ctx, "")).isDirectory());
    }

    /** Default home: empty plan progress, male carousel with 0/28 counts and a 2-column grid. */
    @Test
    public void homeScreenShowsDefaults() throws Exception {
        HomeFragment f = home(AppTestSupport.startApp());
        assertEquals("0%", f.progressPercentText.getText().toString());
        assertEquals("(Day 1)", f.dayLabel.getText().toString());
        assertEquals(0, f.dayProgressBar.getProgress());
        assertEquals("Male", FitnessMainActivity.gender);
        assertEquals(3, f.muscleGroupAdapter.getItemCount());
        MuscleGroupAdapter.Holder h = row(f, 0);
        assertEquals("Abs Challenge", h.name.getText().toString());
        assertEquals("0/28", h.progress.getText().toString());
        assertEquals(R.drawable.abs_challenge, resId(h));
        // Three carousel entries, each 0 out of 28 days before any progress is stored.
        assertArrayEquals(new String[]{"0/28", "0/28", "0/28"}, f.muscleGroupAdapter.progress);
        RecyclerView grid = f.rootView.findViewById(R.id.main_recycler);
        // The main grid holds 4 items laid out in 2 columns.
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    /** Stored abs count and a "Female" gender choose the count text and the female images. */
    @Test
    public void storedCountAndGenderShown() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // The preferences are written with commit() before the app starts, so they are already on
        // disk when the activity reads them.
        app.getSharedPreferences("userPref", Context.MODE_PRIVATE).edit().putInt("abs_progress", 5).commit();
        app.getSharedPreferences("Gender", Context.MODE_PRIVATE).edit().putString("gender", "Female").commit();
        HomeFragment f = home(AppTestSupport.startApp());
        MuscleGroupAdapter.Holder h = row(f, 0);
        assertEquals("5/28", h.progress.getText().toString());
        assertEquals(R.drawable.group_2, resId(h));
        assertEquals("Female", FitnessMainActivity.gender);
    }

    /** Dots follow the carousel scroll; the auto-scroller runs only while resumed. */
    @Test
    public void indicatorAndAutoScroll() throws Exception {
        ActivityController<FitnessMainActivity> c = AppTestSupport.startApp();
        HomeFragment f = home(c);
        assertDot(f, 0);
        // Scrolling alone does not bind rows; the row() call forces layout so the dot follows the
        // new position.
        f.muscleGroupRecycler.scrollToPosition(1);
        row(f, 1);
        assertDot(f, 1);
        // 800 ms of simulated time lets the posted autoScroller run, moving the carousel from
        // position 1 to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertDot(f, 2);
        assertTrue(f.handler.hasCallbacks(f.autoScroller));
        // Pausing must remove the pending autoScroller from the handler, so no auto-scroll runs
        // while the screen is not resumed.
        c.pause();
        assertFalse(f.handler.hasCallbacks(f.autoScroller));
    }

    /** The CUSTOM_INTENT broadcast rebinds the carousel; each home view holds one registration. */
    @Test
    public void customIntentRefreshesCarousel() throws Exception {
        ActivityController<FitnessMainActivity> c = AppTestSupport.startApp();
        HomeFragment f = home(c);
        assertEquals("Abs Challenge", row(f, 0).name.getText().toString());
        // The backing list is changed in place, and only the broadcast is expected to rebind the
        // first row with the new title.
        f.muscleGroups.set(0, new MuscleGroupItem("X", R.drawable.group_1));
        c.get().sendBroadcast(new Intent("CUSTOM_INTENT"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("X", row(f, 0).name.getText().toString());
        c.get().findViewById(R.id.bmiButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        c.get().findViewById(R.id.homeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After switching to BMI and back, a single CUSTOM_INTENT receiver remains, so the old
        // home view's registration was removed when the new one was added.
        assertEquals(1, shadowOf(c.get().getApplication()).getRegisteredReceivers().stream()
                .filter(w -> w.getIntentFilter().hasAction("CUSTOM_INTENT")).count());
    }
}

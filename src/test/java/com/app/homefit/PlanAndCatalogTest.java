/*
 * Robolectric tests for the 30-day plan and the exercise catalog: first-run seeding and its
 * once-only guard, finishing plan days through ExerciseListActivity, the progress store's
 * counting, and the home entry points into the catalog. Robolectric does not launch activities
 * itself, so the helpers capture the intent the home screen started, check its target and build
 * that activity by hand. Results are likewise handed back with receiveResult.
 */
package com.app.homefit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.homefit.activities.FitnessMainActivity;
import com.app.homefit.babyphotos.BabyPhoto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.fitness.activity.ExerciseListActivity;
import app.fitness.data.WorkoutProgressStore;

@RunWith(RobolectricTestRunner.class)
public class PlanAndCatalogTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs a query that must yield a single integer in the first column of the first row, such as
     * a COUNT.
     */
    private static int count(FitnessMainActivity a, String sql) {
        Cursor c = a.dbHelper.getReadableDatabase().rawQuery(sql, null);
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        return n;
    }

    /**
     * Checks that the intent targets ExerciseListActivity, then builds and fully sets up that
     * activity with it.
     */
    private static Activity open(Intent i) {
        assertEquals(ExerciseListActivity.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(ExerciseListActivity.class, i).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reads the exercise list's rows straight from its adapter; each item is expected to be a
     * String.
     */
    private static List<String> rows(Activity a) {
        ListAdapter ad = ((ListView) a.findViewById(R.id.exercise_list)).getAdapter();
        List<String> r = new ArrayList<>();
        for (int i = 0; i < ad.getCount(); i++) r.add((String) ad.getItem(i));
        return r;
    }

    private static Intent click(FitnessMainActivity a, int id) {
        a.findViewById(id).performClick();
        idle();
        // Returns the intent of the next activity started for a result, as the plan buttons start
        // day screens that way.
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    private static Intent tap(FitnessMainActivity a, int id) {
        RecyclerView r = a.findViewById(id);
        View c = r.findViewHolderForAdapterPosition(0).itemView;
        // Taps the centre of the first row with a down and an up event 20 ms apart, dispatched to
        // the RecyclerView itself so the tap goes through its touch handling rather than a click
        // on the row view.
        float x = c.getLeft() + c.getWidth() / 2f, y = c.getTop() + c.getHeight() / 2f;
        r.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        r.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        return shadowOf(a).getNextStartedActivity();
    }

    /** First start seeds type, 24 month photos, 30 plan days and 20 exercises; a second start does not reseed. */
    @Test
    public void firstStartSeedsOnce() throws Exception {
        FitnessMainActivity a = AppTestSupport.startApp().get();
        assertTrue(a.getSharedPreferences("userPref", Context.MODE_PRIVATE).getBoolean("IS_SAVE", false));
        // TypeId 2 is the plan type whose days and progress the other tests read.
        assertEquals(1, count(a, "SELECT COUNT(*) FROM ExerciseType WHERE TypeId = 2"));
        List<BabyPhoto> photos = a.photoDbHelper.getPhotos();
        assertEquals(24, photos.size());
        for (int i = 0; i < 24; i++) {
            assertEquals("Month " + (i + 1), photos.get(i).title);
            assertEquals("", photos.get(i).fileName);
        }
        // Thirty distinct days are seeded for type 2, even though a day can have several exercise
        // rows.
        assertEquals(30, count(a, "SELECT COUNT(DISTINCT Day) FROM ExerciseDay WHERE TypeId = 2"));
        assertEquals(20, count(a, "SELECT COUNT(*) FROM Exercise"));
        // A second activity start on the same data, given about 500 ms of looper time, must not
        // insert the 24 photo rows again.
        FitnessMainActivity b = Robolectric.buildActivity(FitnessMainActivity.class).setup().get();
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(24, b.photoDbHelper.getPhotos().size());
    }

    /** Start training opens day 1; Done marks it and the card moves to 3% and day 2. */
    @Test
    public void finishingDayOneAdvancesPlan() throws Exception {
        FitnessMainActivity a = AppTestSupport.startApp().get();
        Intent started = click(a, R.id.startTraining);
        assertEquals(1, started.getIntExtra("day", 0));
        Activity day = open(started);
        assertEquals(Arrays.asList("Leg Up Crunches x 20", "Alternative Heel Touch x 15",
                "Basic Crunches x 14", "Bench Dips x 15", "Mountain Climbers x 12",
                "Plank Rotation x 12", "Plank x 40"), rows(day));
        day.findViewById(R.id.done_button).performClick();
        assertTrue(day.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(day).getResultCode());
        // The day screen's OK result is handed back to the main activity by hand so it refreshes
        // the plan card.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, null);
        idle();
        // One of 30 days done is 100 / 30 ≈ 3.3, shown as 3%, and the next day becomes day 2.
        assertEquals("3%", text(a, R.id.progressper));
        assertEquals("(Day 2)", text(a, R.id.currentday));
        // Both the card and the my-training button now open day 2.
        assertEquals(2, click(a, R.id.cardViewButt).getIntExtra("day", 0));
        assertEquals(2, click(a, R.id.mytraining_b).getIntExtra("day", 0));
    }

    /** A rest day lists "Rest day" and Done still counts the day. */
    @Test
    public void restDayCounts() throws Exception {
        FitnessMainActivity a = AppTestSupport.startApp().get();
        // Day 6 is one of the seeded rest days, and the intent is built directly instead of
        // through a home button.
        Intent i = new Intent(a, ExerciseListActivity.class).putExtra("day", 6);
        Activity day = open(i);
        assertEquals(Arrays.asList("Rest day"), rows(day));
        day.findViewById(R.id.done_button).performClick();
        // Done on the rest day is counted straight in the database: 29 days remain and 3% is done.
        assertEquals(Arrays.asList(29, 3), a.dbHelper.getProgress(2));
    }

    /** All exercises, a carousel tap and a grid tap open the catalog with their titles. */
    @Test
    public void catalogOpensFromHome() throws Exception {
        FitnessMainActivity a = AppTestSupport.startApp().get();
        a.findViewById(R.id.allexcercises).performClick();
        idle();
        Intent i = shadowOf(a).getNextStartedActivity();
        // The all-exercises entry sends no day extra, which is how the catalog mode differs from a
        // plan day.
        assertFalse(i.hasExtra("day"));
        Activity all = open(i);
        assertEquals("All exercises", text(all, R.id.exercise_title));
        List<String> rows = rows(all);
        assertEquals(20, rows.size());
        assertTrue(rows.get(0).startsWith("Alternating V Ups"));
        // The catalog hides the Done button, since no plan day is being completed.
        assertNotEquals(View.VISIBLE, all.findViewById(R.id.done_button).getVisibility());
        assertEquals("Abs Challenge", text(open(tap(a, R.id.recycler_view)), R.id.exercise_title));
        assertEquals("Six Pack", text(open(tap(a, R.id.main_recycler)), R.id.exercise_title));
    }

    /** getProgress counts distinct done days of the given type only. */
    @Test
    public void progressCountsDistinctDoneDaysOfType() {
        // A fresh store on an empty database counts 30 remaining days and 0% done.
        WorkoutProgressStore s = new WorkoutProgressStore(ApplicationProvider.getApplicationContext());
        assertEquals(Arrays.asList(30, 0), s.getProgress(2));
        // In these calls the first argument is the day and the third the type, matching the
        // markDayDone pairs below. Two exercise rows of day 1 count as one done day, and the type
        // 3 day is ignored, giving 29 and 3.
        s.saveExerciseDay(1, 1, 2, 10, 1);
        s.saveExerciseDay(1, 2, 2, 10, 2);
        s.markDayDone(1, 2);
        s.saveExerciseDay(2, 1, 3, 10, 1);
        s.markDayDone(2, 3);
        assertEquals(Arrays.asList(29, 3), s.getProgress(2));
        // Finishing days 2 to 30 as well gives 0 remaining and 100%.
        for (int d = 2; d <= 30; d++) {
            s.saveExerciseDay(d, 1, 2, 10, 1);
            s.markDayDone(d, 2);
        }
        assertEquals(Arrays.asList(0, 100), s.getProgress(2));
    }
}

/*
 * Seeds the app's local SQLite data once, as an AsyncTask. Android runs doInBackground, and so
 * populateDatabase, on a worker thread. It calls onPostExecute on the main thread only after
 * doInBackground has returned normally, and onPostExecute then writes the IS_SAVE flag.
 * populateDatabase reaches all storage through the activity passed to the constructor: its
 * dbHelper takes the exercise type, day entries and exercise catalog, and its photoDbHelper takes
 * twenty-four photo rows through insertPhoto. The steps run in a fixed order: one type row, the
 * photo rows, the day entries, then the catalog. Only the type insert is guarded, so an exception
 * from a later step leaves doInBackground and the flag is never written.
 */
package app.seed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.app.homefit.R;
import com.app.homefit.activities.FitnessMainActivity;

import util.IdUtils;

/**
 * Fills the exercise database in the background and then records in the
 * "userPref" preferences that the data has been saved.
 */
public final class ExerciseSeeder extends AsyncTask<Void, Void, Void> {

    /**
     * Every database and resource this task touches is read from this activity: dbHelper,
     * photoDbHelper and getResources on the worker thread, and the application context in
     * onPostExecute. The task holds this reference for as long as it runs.
     */
    public final FitnessMainActivity activity;

    /**
     * Only stores the activity; nothing is read until execute() starts the task, so the activity's
     * dbHelper and photoDbHelper have to be usable by the time doInBackground runs.
     */
    public ExerciseSeeder(FitnessMainActivity activity) {
        this.activity = activity;
    }

    /**
     * AsyncTask calls this on a background thread, so the long run of synchronous inserts in
     * populateDatabase does not block the UI. It returns null because the result type is Void;
     * completing without an exception is the only signal passed on to onPostExecute.
     */
    @Override
    public Void doInBackground(Void... voids) {
        // The type and photo inserts in this class run outside any transaction opened here, so
        // each one commits on its own and an error part way through leaves the earlier rows in
        // place.
        populateDatabase();
        return null;
    }

    /**
     * Runs on the main thread after doInBackground has returned, so IS_SAVE becomes true only once
     * every seeding call has finished without throwing.
     */
    @Override
    public void onPostExecute(Void result) {
        // The base AsyncTask implementation of onPostExecute does nothing, so calling it first has
        // no effect on the flag write that follows.
        super.onPostExecute(result);
        // Preferences opened by name are shared across the whole app, so the application context
        // reaches the same "userPref" file the activity itself would.
        Context context = activity.getApplicationContext();
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences.Editor editor = context.getSharedPreferences("userPref", 0).edit();
        // The flag is only ever set to true here; this class never clears it.
        editor.putBoolean("IS_SAVE", true);
        // commit() writes to disk synchronously on the main thread and returns a boolean, which
        // this code does not check.
        editor.commit();
    }

    // ── Seeding methods ───────────────────────────────────────────────────────

    public void populateDatabase() {
        // Only this type insert is wrapped. A failure to open the database or build the row is
        // printed, and seeding still goes on to the photo rows and day entries.
        try {
            // getWritableDatabase may create or upgrade the database on its first call, which is
            // another reason this work runs off the main thread.
            SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
            ContentValues mNewValues = new ContentValues();
            // TypeId 2 is the same value passed as the third argument of every saveExerciseDay
            // call below.
            mNewValues.put("TypeId", 2);
            mNewValues.put("TypeName", "Medium");
            // SQLiteDatabase.insert reports most SQL errors, such as a key conflict on a repeated
            // run, by returning -1 instead of throwing. That leaves the catch below mainly for
            // errors in opening the database; the returned row id is not used.
            db.insert("ExerciseType", null, mNewValues);
        } catch (Exception e) {
            // The stack trace goes to standard error, and seeding continues with the photo rows
            // either way.
            e.printStackTrace();
        }

        // Twenty-four photo rows, one per month string, inserted in the order written here. Each
        // call builds its own ContentValues and asks IdUtils.newId for a new id, reusing nothing
        // from the call before.
        insertPhoto(R.string.onemonth);
        insertPhoto(R.string.twomonth);
        insertPhoto(R.string.threemonth);
        insertPhoto(R.string.fourthmonth);
        insertPhoto(R.string.fivemonth);
        insertPhoto(R.string.sixmonth);
        insertPhoto(R.string.sevenmonth);
        insertPhoto(R.string.eightmonth);
        insertPhoto(R.string.ninemonth);
        insertPhoto(R.string.tenmonth);
        insertPhoto(R.string.elevenmonth);
        insertPhoto(R.string.twelvemonth);
        insertPhoto(R.string.thirteenmonth);
        insertPhoto(R.string.fourteenmonth);
        insertPhoto(R.string.fifteenmonth);
        insertPhoto(R.string.sixteenmonth);
        insertPhoto(R.string.seventeenmonth);
        insertPhoto(R.string.eighteenmonth);
        insertPhoto(R.string.nineteenmonth);
        insertPhoto(R.string.twentymonth);
        insertPhoto(R.string.twentyonemonth);
        insertPhoto(R.string.twentytwomonth);
        insertPhoto(R.string.twentythreemonth);
        insertPhoto(R.string.twentyfourmonth);

        // Day plan entries
        activity.dbHelper.saveExerciseDay(1, 13, 2, 20, 1);
        // Day entries are grouped by their first argument. In every group here, each nonzero
        // second argument is one of the ids later passed to insertExercise, for example 13, 2 and
        // 3 in this group, and the third argument is always 2.
        activity.dbHelper.saveExerciseDay(1, 2, 2, 15, 2);
        activity.dbHelper.saveExerciseDay(1, 3, 2, 14, 3);
        activity.dbHelper.saveExerciseDay(1, 4, 2, 15, 4);
        activity.dbHelper.saveExerciseDay(1, 15, 2, 12, 5);
        activity.dbHelper.saveExerciseDay(1, 18, 2, 12, 6);
        activity.dbHelper.saveExerciseDay(1, 16, 2, 40, 7);

        // Each group runs as its own block of consecutive calls, and groups 1 to 10 that have more
        // than one call have seven.
        activity.dbHelper.saveExerciseDay(2, 5, 2, 12, 1);
        activity.dbHelper.saveExerciseDay(2, 26, 2, 14, 2);
        activity.dbHelper.saveExerciseDay(2, 20, 2, 14, 3);
        activity.dbHelper.saveExerciseDay(2, 15, 2, 15, 4);
        activity.dbHelper.saveExerciseDay(2, 25, 2, 15, 5);
        activity.dbHelper.saveExerciseDay(2, 13, 2, 15, 6);
        activity.dbHelper.saveExerciseDay(2, 12, 2, 16, 7);

        activity.dbHelper.saveExerciseDay(3, 2, 2, 30, 1);
        activity.dbHelper.saveExerciseDay(3, 26, 2, 20, 2);
        activity.dbHelper.saveExerciseDay(3, 17, 2, 25, 3);
        activity.dbHelper.saveExerciseDay(3, 20, 2, 20, 4);
        activity.dbHelper.saveExerciseDay(3, 3, 2, 30, 5);
        activity.dbHelper.saveExerciseDay(3, 25, 2, 20, 6);
        activity.dbHelper.saveExerciseDay(3, 19, 2, 35, 7);

        activity.dbHelper.saveExerciseDay(4, 26, 2, 18, 1);
        activity.dbHelper.saveExerciseDay(4, 24, 2, 18, 2);
        activity.dbHelper.saveExerciseDay(4, 12, 2, 25, 3);
        activity.dbHelper.saveExerciseDay(4, 6, 2, 20, 4);
        activity.dbHelper.saveExerciseDay(4, 20, 2, 20, 5);
        activity.dbHelper.saveExerciseDay(4, 19, 2, 40, 45);
        activity.dbHelper.saveExerciseDay(4, 17, 2, 30, 7);

        activity.dbHelper.saveExerciseDay(5, 13, 2, 22, 1);
        activity.dbHelper.saveExerciseDay(5, 18, 2, 15, 2);
        activity.dbHelper.saveExerciseDay(5, 3, 2, 15, 3);
        activity.dbHelper.saveExerciseDay(5, 23, 2, 25, 4);
        activity.dbHelper.saveExerciseDay(5, 12, 2, 20, 5);
        activity.dbHelper.saveExerciseDay(5, 19, 2, 45, 45);
        activity.dbHelper.saveExerciseDay(5, 16, 2, 45, 7);

        // Groups 6, 12, 18, 23 and 27 each get a single call with zero in every argument except
        // the third, unlike the multi-call groups around them.
        activity.dbHelper.saveExerciseDay(6, 0, 2, 0, 0);

        activity.dbHelper.saveExerciseDay(7, 4, 2, 16, 1);
        activity.dbHelper.saveExerciseDay(7, 2, 2, 16, 2);
        activity.dbHelper.saveExerciseDay(7, 18, 2, 14, 3);
        activity.dbHelper.saveExerciseDay(7, 13, 2, 12, 4);
        activity.dbHelper.saveExerciseDay(7, 3, 2, 25, 5);
        activity.dbHelper.saveExerciseDay(7, 25, 2, 25, 6);
        activity.dbHelper.saveExerciseDay(7, 24, 2, 16, 7);

        activity.dbHelper.saveExerciseDay(8, 12, 2, 20, 1);
        activity.dbHelper.saveExerciseDay(8, 16, 2, 50, 2);
        activity.dbHelper.saveExerciseDay(8, 26, 2, 16, 3);
        activity.dbHelper.saveExerciseDay(8, 9, 2, 20, 4);
        activity.dbHelper.saveExerciseDay(8, 20, 2, 15, 5);
        activity.dbHelper.saveExerciseDay(8, 15, 2, 16, 6);
        activity.dbHelper.saveExerciseDay(8, 22, 2, 35, 7);

        activity.dbHelper.saveExerciseDay(9, 22, 2, 35, 1);
        activity.dbHelper.saveExerciseDay(9, 9, 2, 25, 2);
        activity.dbHelper.saveExerciseDay(9, 4, 2, 15, 3);
        activity.dbHelper.saveExerciseDay(9, 5, 2, 10, 4);
        activity.dbHelper.saveExerciseDay(9, 26, 2, 20, 5);
        activity.dbHelper.saveExerciseDay(9, 3, 2, 20, 6);
        activity.dbHelper.saveExerciseDay(9, 16, 2, 40, 7);

        activity.dbHelper.saveExerciseDay(10, 6, 2, 26, 1);
        activity.dbHelper.saveExerciseDay(10, 13, 2, 16, 2);
        activity.dbHelper.saveExerciseDay(10, 12, 2, 25, 3);
        activity.dbHelper.saveExerciseDay(10, 18, 2, 12, 4);
        activity.dbHelper.saveExerciseDay(10, 17, 2, 15, 5);
        activity.dbHelper.saveExerciseDay(10, 20, 2, 20, 6);
        activity.dbHelper.saveExerciseDay(10, 16, 2, 55, 7);

        // The block for group 11 is not written here; it comes after group 30, so group 12
        // directly follows group 10 in insertion order.
        activity.dbHelper.saveExerciseDay(12, 0, 2, 0, 0);

        // From group 14 on, every group with more than one call has eight calls; group 13 still
        // has seven.
        activity.dbHelper.saveExerciseDay(13, 1, 2, 30, 1);
        activity.dbHelper.saveExerciseDay(13, 9, 2, 15, 2);
        activity.dbHelper.saveExerciseDay(13, 13, 2, 14, 3);
        activity.dbHelper.saveExerciseDay(13, 26, 2, 15, 4);
        activity.dbHelper.saveExerciseDay(13, 15, 2, 15, 5);
        activity.dbHelper.saveExerciseDay(13, 4, 2, 16, 6);
        activity.dbHelper.saveExerciseDay(13, 22, 2, 45, 7);

        activity.dbHelper.saveExerciseDay(14, 17, 2, 26, 1);
        activity.dbHelper.saveExerciseDay(14, 18, 2, 15, 2);
        activity.dbHelper.saveExerciseDay(14, 26, 2, 22, 3);
        activity.dbHelper.saveExerciseDay(14, 6, 2, 22, 4);
        activity.dbHelper.saveExerciseDay(14, 20, 2, 20, 5);
        activity.dbHelper.saveExerciseDay(14, 12, 2, 20, 6);
        activity.dbHelper.saveExerciseDay(14, 16, 2, 45, 7);
        activity.dbHelper.saveExerciseDay(14, 19, 2, 40, 8);

        activity.dbHelper.saveExerciseDay(15, 24, 2, 25, 1);
        activity.dbHelper.saveExerciseDay(15, 4, 2, 12, 2);
        activity.dbHelper.saveExerciseDay(15, 26, 2, 12, 3);
        activity.dbHelper.saveExerciseDay(15, 19, 2, 40, 4);
        activity.dbHelper.saveExerciseDay(15, 18, 2, 15, 5);
        activity.dbHelper.saveExerciseDay(15, 15, 2, 20, 6);
        activity.dbHelper.saveExerciseDay(15, 25, 2, 25, 7);
        activity.dbHelper.saveExerciseDay(15, 22, 2, 50, 8);

        activity.dbHelper.saveExerciseDay(16, 1, 2, 30, 1);
        activity.dbHelper.saveExerciseDay(16, 18, 2, 16, 2);
        activity.dbHelper.saveExerciseDay(16, 19, 2, 50, 3);
        activity.dbHelper.saveExerciseDay(16, 22, 2, 30, 4);
        activity.dbHelper.saveExerciseDay(16, 12, 2, 25, 5);
        activity.dbHelper.saveExerciseDay(16, 23, 2, 20, 6);
        activity.dbHelper.saveExerciseDay(16, 2, 2, 20, 7);
        activity.dbHelper.saveExerciseDay(16, 16, 2, 45, 8);

        activity.dbHelper.saveExerciseDay(17, 24, 2, 25, 1);
        activity.dbHelper.saveExerciseDay(17, 25, 2, 18, 2);
        activity.dbHelper.saveExerciseDay(17, 23, 2, 15, 3);
        activity.dbHelper.saveExerciseDay(17, 4, 2, 17, 4);
        activity.dbHelper.saveExerciseDay(17, 3, 2, 15, 5);
        activity.dbHelper.saveExerciseDay(17, 6, 2, 18, 6);
        activity.dbHelper.saveExerciseDay(17, 22, 2, 55, 7);
        activity.dbHelper.saveExerciseDay(17, 20, 2, 20, 8);

        // Another single-call group, with the same all-zero pattern apart from the third argument.
        activity.dbHelper.saveExerciseDay(18, 0, 2, 0, 0);

        activity.dbHelper.saveExerciseDay(19, 3, 2, 25, 1);
        activity.dbHelper.saveExerciseDay(19, 23, 2, 16, 2);
        activity.dbHelper.saveExerciseDay(19, 26, 2, 25, 3);
        activity.dbHelper.saveExerciseDay(19, 15, 2, 20, 4);
        activity.dbHelper.saveExerciseDay(19, 12, 2, 18, 5);
        activity.dbHelper.saveExerciseDay(19, 20, 2, 16, 6);
        activity.dbHelper.saveExerciseDay(19, 16, 2, 55, 7);
        activity.dbHelper.saveExerciseDay(19, 22, 2, 55, 8);

        activity.dbHelper.saveExerciseDay(20, 1, 2, 30, 1);
        activity.dbHelper.saveExerciseDay(20, 17, 2, 15, 2);
        activity.dbHelper.saveExerciseDay(20, 2, 2, 20, 3);
        activity.dbHelper.saveExerciseDay(20, 4, 2, 17, 4);
        activity.dbHelper.saveExerciseDay(20, 25, 2, 30, 5);
        activity.dbHelper.saveExerciseDay(20, 5, 2, 26, 6);
        activity.dbHelper.saveExerciseDay(20, 24, 2, 20, 7);
        activity.dbHelper.saveExerciseDay(20, 22, 2, 40, 8);

        activity.dbHelper.saveExerciseDay(21, 2, 2, 22, 1);
        activity.dbHelper.saveExerciseDay(21, 13, 2, 20, 2);
        activity.dbHelper.saveExerciseDay(21, 1, 2, 14, 3);
        activity.dbHelper.saveExerciseDay(21, 9, 2, 25, 4);
        activity.dbHelper.saveExerciseDay(21, 20, 2, 15, 5);
        activity.dbHelper.saveExerciseDay(21, 19, 2, 55, 45);
        activity.dbHelper.saveExerciseDay(21, 12, 2, 25, 7);
        activity.dbHelper.saveExerciseDay(21, 6, 2, 20, 8);

        activity.dbHelper.saveExerciseDay(22, 15, 2, 18, 1);
        activity.dbHelper.saveExerciseDay(22, 19, 2, 60, 2);
        activity.dbHelper.saveExerciseDay(22, 9, 2, 20, 3);
        activity.dbHelper.saveExerciseDay(22, 18, 2, 15, 4);
        activity.dbHelper.saveExerciseDay(22, 23, 2, 18, 5);
        activity.dbHelper.saveExerciseDay(22, 25, 2, 22, 6);
        activity.dbHelper.saveExerciseDay(22, 1, 2, 15, 7);
        activity.dbHelper.saveExerciseDay(22, 22, 2, 50, 8);

        activity.dbHelper.saveExerciseDay(23, 0, 2, 0, 0);

        activity.dbHelper.saveExerciseDay(24, 1, 2, 12, 1);
        activity.dbHelper.saveExerciseDay(24, 9, 2, 15, 2);
        activity.dbHelper.saveExerciseDay(24, 23, 2, 22, 3);
        activity.dbHelper.saveExerciseDay(24, 17, 2, 15, 4);
        activity.dbHelper.saveExerciseDay(24, 5, 2, 15, 5);
        activity.dbHelper.saveExerciseDay(24, 12, 2, 25, 6);
        activity.dbHelper.saveExerciseDay(24, 26, 2, 22, 7);
        activity.dbHelper.saveExerciseDay(24, 24, 2, 30, 8);

        activity.dbHelper.saveExerciseDay(25, 1, 2, 25, 1);
        activity.dbHelper.saveExerciseDay(25, 9, 2, 15, 2);
        activity.dbHelper.saveExerciseDay(25, 3, 2, 25, 3);
        activity.dbHelper.saveExerciseDay(25, 13, 2, 30, 4);
        activity.dbHelper.saveExerciseDay(25, 17, 2, 25, 5);
        activity.dbHelper.saveExerciseDay(25, 23, 2, 20, 6);
        activity.dbHelper.saveExerciseDay(25, 2, 2, 25, 7);
        activity.dbHelper.saveExerciseDay(25, 5, 2, 20, 8);

        activity.dbHelper.saveExerciseDay(26, 4, 2, 15, 1);
        activity.dbHelper.saveExerciseDay(26, 6, 2, 25, 2);
        activity.dbHelper.saveExerciseDay(26, 13, 2, 18, 3);
        activity.dbHelper.saveExerciseDay(26, 23, 2, 27, 4);
        activity.dbHelper.saveExerciseDay(26, 25, 2, 25, 5);
        activity.dbHelper.saveExerciseDay(26, 9, 2, 20, 6);
        activity.dbHelper.saveExerciseDay(26, 17, 2, 20, 7);
        activity.dbHelper.saveExerciseDay(26, 16, 2, 60, 8);

        activity.dbHelper.saveExerciseDay(27, 0, 2, 0, 0);

        activity.dbHelper.saveExerciseDay(28, 1, 2, 25, 1);
        activity.dbHelper.saveExerciseDay(28, 22, 2, 35, 2);
        activity.dbHelper.saveExerciseDay(28, 24, 2, 18, 3);
        activity.dbHelper.saveExerciseDay(28, 9, 2, 22, 4);
        activity.dbHelper.saveExerciseDay(28, 12, 2, 18, 5);
        activity.dbHelper.saveExerciseDay(28, 2, 2, 22, 6);
        activity.dbHelper.saveExerciseDay(28, 18, 2, 30, 7);
        activity.dbHelper.saveExerciseDay(28, 25, 2, 30, 8);

        activity.dbHelper.saveExerciseDay(29, 1, 2, 30, 1);
        activity.dbHelper.saveExerciseDay(29, 17, 2, 18, 2);
        activity.dbHelper.saveExerciseDay(29, 6, 2, 25, 3);
        activity.dbHelper.saveExerciseDay(29, 5, 2, 22, 4);
        activity.dbHelper.saveExerciseDay(29, 15, 2, 22, 5);
        activity.dbHelper.saveExerciseDay(29, 18, 2, 30, 6);
        activity.dbHelper.saveExerciseDay(29, 16, 2, 60, 7);
        activity.dbHelper.saveExerciseDay(29, 22, 2, 60, 8);

        activity.dbHelper.saveExerciseDay(30, 5, 2, 30, 1);
        activity.dbHelper.saveExerciseDay(30, 1, 2, 25, 2);
        activity.dbHelper.saveExerciseDay(30, 23, 2, 30, 3);
        activity.dbHelper.saveExerciseDay(30, 22, 2, 60, 4);
        activity.dbHelper.saveExerciseDay(30, 25, 2, 25, 5);
        activity.dbHelper.saveExerciseDay(30, 9, 2, 25, 6);
        activity.dbHelper.saveExerciseDay(30, 16, 2, 45, 7);
        activity.dbHelper.saveExerciseDay(30, 15, 2, 30, 8);

        // Group 11 is written after group 30, so its seven rows are the last day entries inserted,
        // just before the catalog starts.
        activity.dbHelper.saveExerciseDay(11, 1, 2, 30, 1);
        activity.dbHelper.saveExerciseDay(11, 17, 2, 15, 2);
        activity.dbHelper.saveExerciseDay(11, 2, 2, 20, 3);
        activity.dbHelper.saveExerciseDay(11, 4, 2, 17, 4);
        activity.dbHelper.saveExerciseDay(11, 25, 2, 25, 5);
        activity.dbHelper.saveExerciseDay(11, 5, 2, 26, 6);
        activity.dbHelper.saveExerciseDay(11, 24, 2, 20, 7);

        // ── Exercise catalog ──────────────────────────────────────────────────
        activity.dbHelper.insertExercise(1, "Alternating V Ups",
                "Lying on the back, lift straight leg, extend opposite hand to touch toe.\nRelease, return, alternate.\nInhale down, exhale up at toe touch");

        // Catalog ids are passed explicitly and are neither contiguous nor in ascending order (18
        // comes before 17, and 25 before 19), so the order of these calls says nothing about an
        // exercise's id. Within a description, \n separates the steps, and any trailing \n or
        // space is stored as written.
        activity.dbHelper.insertExercise(2, "Alternative Heel Touch",
                "Lie on your back on an exercise mat. With your arms straight at your sides, bend your knees and place your feet flat on the floor between 18 and 24 inches apart.\nBreathing out, crunch your ab slightly upward and sideways to the right a couple of inches until your right hand touches your right heel.\nHold briefly and then return to your starting position while inhaling.\nRepeat on the left side.\n");

        activity.dbHelper.insertExercise(3, "Basic Crunches",
                "Lie flat on your mat with knees bent and feet on the mat. Hands at the base of your head and elbows pointed out.\nUsing your abdominals bring your head and shoulders off the mat and come up into a crunch, then lower with control.");

        activity.dbHelper.insertExercise(4, "Bench Dips",
                "This movement is performed with a bench and a foot stool.\nPlace a bench behind yourself and rest on it with your hands. Place your legs straight out in front of you. You may also place them at an elevated level as shown above.\nBegin with arms in a fully. Slowly bend at your elbows keeping the rest of your body straight. Be sure to keep your elbows back and close together. 'Dip' down until your arms form a 90 degree angle and you feel a stretch in the triceps.\nSlowly extend your arms raising your body back up. Pause and contract your triceps muscles at the top. Pause and repeat the movement.\n");

        activity.dbHelper.insertExercise(5, "Bicycle Crunches",
                "Lie flat on the floor with your lower back pressed to the ground (pull your navel in to also target your deep abs).\nPut your hands behind your head, then bring your knees in towards your chest and lift your shoulder blades off the ground, but be sure not to pull on your neck.\nStraighten your right leg out to about a 45-degree angle to the ground while turning your upper body to the left, bringing your right elbow towards the left knee. Make sure your rib cage is moving and not just your elbows.\nNow switch sides and do the same motion on the other side to complete one rep.");

        activity.dbHelper.insertExercise(6, "Bridge",
                "Lie on your back with your knees bent, feet flat and hip width. Lower your pelvis 2 inches from the floor. Squeeze your glutes and lift your pelvis back to bridge position.");

        activity.dbHelper.insertExercise(9, "Flutter Kicks",
                "On a flat bench lie facedown with the hips on the edge of the bench, the legs straight with toes high off the floor and with the arms on top of the bench holding on to the front edge.\nSqueeze your glutes and hamstrings and straighten the legs until they are level with the hips. This will be your starting position.\nStart the movement by lifting the left leg higher than the right leg.\nThen lower the left leg as you lift the right leg.\nContinue alternating in this manner until you have done the recommended amount of repetitions for each leg. ");

        // Id 12 is among the second arguments used most often in the day entries above, appearing
        // in many of the groups.
        activity.dbHelper.insertExercise(12, "Leg Raise",
                "Lay down with your hands to your sides for support.\nRaise your legs so they are off the ground, keeping the abdominals tight.\nSlowly raise your legs 90 degrees, contracting the abdominal muscles.\nSlowly return to starting position. Do not touch the floor with your feet.");

        activity.dbHelper.insertExercise(13, "Leg Up Crunches",
                "You can perform straight-leg crunches by lying face up on the floor with your legs straight and then moving your upper body as you would for a standard bent-knee crunch. Alternatively, lie on your back, raise your legs so they're perpendicular to the floor and then perform the standard crunching motion with your torso");

        activity.dbHelper.insertExercise(15, "Mountain Climbers",
                "Start in the push-up position with your arms completely straight and directly beneath your shoulders. Your body should form a straight line from your shoulders to your ankles. Squeeze your abs, lift one foot off the floor and bring your knee up towards your chest while keeping your body in as straight of a line as possible. Return to the starting position and repeat the movement with your opposite leg.");

        activity.dbHelper.insertExercise(16, "Plank",
                "Lie on the floor with elbows directly beneath your shoulders and legs fully extended. Raise your torso into the air until it makes a straight line from your shoulders to your ankles. Tighten your stomach, squeeze your butt.");

        activity.dbHelper.insertExercise(18, "Plank Rotation",
                "High Plank position - then slowly rotate your torso to the side raising your arm till it gets inline with the other one.\nThen return to the initial position");

        // Id 17 is inserted after 18; only the explicit id, not this position, matches it to the
        // day entries that pass 17.
        activity.dbHelper.insertExercise(17, "Plank With Leg Lift",
                "Position yourself on your elbows and toes, body facing the ground. Without moving your body, lift one leg toward the ceiling. Pause with the leg in this position for a few seconds. Lower your leg back to the ground.");

        activity.dbHelper.insertExercise(25, "Russian Twist",
                "Lie down on the floor placing your feet either under something that will not move or by having a partner hold them. Your legs should be bent at the knees.\nElevate your upper body so that it creates an imaginary V-shape with your thighs. Your arms should be fully extended in front of you perpendicular to your torso and with the hands clasped. This is the starting position.\nTwist your torso to the right side until your arms are parallel with the floor while breathing out.\nHold the contraction for a second and move back to the starting position while breathing out. Now move to the opposite side performing the same techniques you applied to the right side.\nRepeat for the recommended amount of repetitions.");

        // Id 19 is inserted after 25 in this sequence.
        activity.dbHelper.insertExercise(19, "Side Plank",
                "Lie on your side. Position yourself on your bottom elbow and the side of your foot. Lift your hips in the air, forming a straight line between your ankles, hips, and shoulders. Brace your abs and squeeze your glutes.");

        activity.dbHelper.insertExercise(20, "Sit Up",
                "Lie down on the floor placing your feet either under something that will not move or by having a partner hold them. Your legs should be bent at the knees.Place your hands behind your head and lock them together by clasping your fingers. This is the starting position.\nElevate your upper body so that it creates an imaginary V-shape with your thighs. Breathe out when performing this part of the exercise. \nOnce you feel the contraction for a second, lower your upper body back down to the starting position while inhaling.\nRepeat for the recommended amount of repetitions.");

        activity.dbHelper.insertExercise(22, "Straight-Arm Plank",
                "Get into a push-up position on the floor with arms directly beneath your shoulders and hips forming a straight line from your shoulders to your feet. Brace core and hold for the recommended time.");

        activity.dbHelper.insertExercise(23, "V Crunches",
                "Lift your upper back off the floor, reaching your hands toward your feet. Lower your legs toward the floor while reaching your arms overhead, keeping your shoulders off the mat and lower back pressed into the mat. Repeat the crunch motion to complete one rep.");

        activity.dbHelper.insertExercise(24, "Vertical leg Crunches",
                "Lie on your back on a mat or another surface that will be comfortable.\nPlace your hands folded behind your neck.\nBring your legs up, extending them perpendicular to the floor with knees slightly bent.");

        // This is the last catalog insert. When it returns, populateDatabase and doInBackground
        // return, and onPostExecute can set IS_SAVE.
        activity.dbHelper.insertExercise(26, "Windmill",
                "Stand, extend arms 90° to sides, bend forward 90° at waist.\nLooking at the floor, rotate torso to touch hand to foot, rotate for other hand.\nHead will follow chest action.");
    }

    // Adds a photo row with a new id, the given title and no image yet.
    private void insertPhoto(int titleRes) {
        // A new id is requested for every row rather than derived from titleRes, so the id carries
        // no link to the month resource.
        String id = IdUtils.newId();
        // getString resolves the title in the device's locale at the time of seeding, and that
        // text is what gets stored. An unknown resource id throws Resources.NotFoundException,
        // which is not caught in this method.
        String title = activity.getResources().getString(titleRes);
        // The photo table lives in photoDbHelper's database, separate from dbHelper's. It is
        // fetched on each call, and SQLiteOpenHelper hands back its already open database after
        // the first call.
        SQLiteDatabase photoDb = activity.photoDbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("title", title);
        // Storing an empty string gives the column a value before any image exists, so readers get
        // an empty name rather than null.
        values.put("imageName", "");
        // The row id that insert returns, or -1 on failure, is dropped, so one failed photo insert
        // does not stop the remaining months.
        photoDb.insert("tbl_exercisePhoto", null, values);
    }
}

/*
 * Keeps workout data in one SQLite database at version 1, with three tables: ExerciseType,
 * ExerciseDay (one row per exercise of a plan day, with an IsDone flag) and Exercise.
 * saveExerciseDay and insertExercise add plan and catalog rows, markDayDone flags a day, and
 * getProgress counts done days. The two list queries read these tables through the rows helper
 * into pairs of strings.
 */
package app.fitness.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The workout database: exercise types, the 30-day plan (one row per exercise of a day) and the
 * exercise catalog.
 */
public class WorkoutProgressStore extends SQLiteOpenHelper {

    public static final String DB_NAME = "LoseWeightIN_30Days.db";

    public WorkoutProgressStore(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE ExerciseType(TypeId INTEGER PRIMARY KEY, TypeName TEXT)");
        // ExerciseDay has no key, because a day holds several rows ordered by Position; nothing
        // stops the same row from being saved twice.
        db.execSQL("CREATE TABLE ExerciseDay(Day INTEGER, ExerciseId INTEGER, TypeId INTEGER,"
                + " Reps INTEGER, Position INTEGER, IsDone INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE Exercise(Id INTEGER PRIMARY KEY, Name TEXT, Description TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void saveExerciseDay(int day, int exerciseId, int typeId, int reps, int position) {
        ContentValues values = new ContentValues();
        values.put("Day", day);
        values.put("ExerciseId", exerciseId);
        values.put("TypeId", typeId);
        values.put("Reps", reps);
        values.put("Position", position);
        getWritableDatabase().insert("ExerciseDay", null, values);
    }

    public void insertExercise(int id, String name, String description) {
        ContentValues values = new ContentValues();
        values.put("Id", id);
        values.put("Name", name);
        values.put("Description", description);
        // A duplicate Id breaks the primary key, so insert returns -1 instead of throwing and the
        // first row stays.
        getWritableDatabase().insert("Exercise", null, values);
    }

    /**
     * Returns [days left of the 30, percent done].
     */
    public ArrayList<Integer> getProgress(int typeId) {
        // DISTINCT counts a day once, however many of its rows are done. For example, 7 done days
        // give [23, 23], since 700 / 30 truncates to 23.
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT COUNT(DISTINCT Day) FROM ExerciseDay WHERE TypeId = ? AND IsDone = 1",
                new String[]{String.valueOf(typeId)});
        cursor.moveToFirst();
        int done = cursor.getInt(0);
        cursor.close();
        ArrayList<Integer> progress = new ArrayList<>();
        progress.add(30 - done);
        progress.add(done * 100 / 30);
        return progress;
    }

    public void markDayDone(int day, int typeId) {
        ContentValues values = new ContentValues();
        values.put("IsDone", 1);
        // Updates every row of that day and type at once, so the whole day counts as done.
        getWritableDatabase().update("ExerciseDay", values, "Day = ? AND TypeId = ?",
                new String[]{String.valueOf(day), String.valueOf(typeId)});
    }

    /**
     * Rows {name, reps} of one day in position order; a rest day has none.
     */
    public ArrayList<String[]> getDayExercises(int day, int typeId) {
        return rows("SELECT e.Name, d.Reps FROM ExerciseDay d JOIN Exercise e ON e.Id = d.ExerciseId"
                        + " WHERE d.Day = ? AND d.TypeId = ? ORDER BY d.Position",
                String.valueOf(day), String.valueOf(typeId));
    }

    /**
     * The catalog as rows {name, description} in id order.
     */
    public ArrayList<String[]> getExercises() {
        return rows("SELECT Name, Description FROM Exercise ORDER BY Id");
    }

    private ArrayList<String[]> rows(String sql, String... args) {
        ArrayList<String[]> rows = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery(sql, args);
        // Both columns are read as strings, and SQLite hands back the integer Reps as its text. An
        // empty result gives an empty list.
        while (cursor.moveToNext()) {
            rows.add(new String[]{cursor.getString(0), cursor.getString(1)});
        }
        cursor.close();
        return rows;
    }
}

/*
 * SQLite store of progress photo rows, each holding an id, a month title and an image file name.
 * updatePhoto rewrites the file name of one row found by id, and getPhotos reads every row back as
 * BabyPhoto objects in insertion order. Both open the database on demand through the
 * SQLiteOpenHelper getters, which create the single table on first use.
 */
package com.app.homefit.babyphotos;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The progress photo rows: one per month title, with the saved image's file name or "".
 */
public class PhotoStore extends SQLiteOpenHelper {

    public PhotoStore(Context context) {
        super(context, "ExercisePhotos.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE tbl_exercisePhoto(id TEXT PRIMARY KEY, title TEXT, imageName TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void updatePhoto(String id, String imageName) {
        ContentValues values = new ContentValues();
        values.put("imageName", imageName);
        // An id that matches no row updates nothing and raises no error.
        getWritableDatabase().update("tbl_exercisePhoto", values, "id = ?", new String[]{id});
    }

    public ArrayList<BabyPhoto> getPhotos() {
        ArrayList<BabyPhoto> photos = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT id, title, imageName FROM tbl_exercisePhoto ORDER BY rowid", null);
        while (cursor.moveToNext()) {
            // Column indexes follow the SELECT list: id, title, imageName.
            photos.add(new BabyPhoto(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        return photos;
    }
}

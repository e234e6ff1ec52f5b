/*
 * Carries one progress photo row between activities as a Parcelable. writeToParcel writes id,
 * title and fileName in that order, and CREATOR reads them back in the same order. This works
 * because Java evaluates constructor arguments from left to right; changing either order would
 * swap the fields.
 */
package com.app.homefit.babyphotos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One progress photo row: its id, month title and saved file name ("" when none).
 */
public class BabyPhoto implements Parcelable {

    public String id;
    public String title;
    public String fileName;

    public BabyPhoto(String id, String title, String fileName) {
        this.id = id;
        this.title = title;
        this.fileName = fileName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(fileName);
    }

    public static final Creator<BabyPhoto> CREATOR = new Creator<BabyPhoto>() {
        @Override
        public BabyPhoto createFromParcel(Parcel parcel) {
            return new BabyPhoto(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public BabyPhoto[] newArray(int size) {
            return new BabyPhoto[size];
        }
    };
}

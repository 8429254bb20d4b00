/*
 * Carries one image path and implements Parcelable so it can be written to a Parcel and rebuilt:
 * writeToParcel writes imagePath, and CREATOR calls the Parcel constructor, which reads it back.
 */
package com.norrira.hongbei.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 选择的图片
 */
public class Photo implements Parcelable {
    private String imagePath;

    public Photo() {
    }

    /**
     * Reads the one string writeToParcel wrote. If another field is added, both methods must read
     * and write it in the same order.
     */
    protected Photo(Parcel in) {
        imagePath = in.readString();
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    public Photo(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
    }
}

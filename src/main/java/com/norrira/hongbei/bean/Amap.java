/*
 * Parcelable pair of longitude and latitude, written and read as two doubles in that order.
 */
package com.norrira.hongbei.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 地图选点经纬度
 */
public class Amap implements Parcelable {
    private double longitude;
    private double latitude;

    /**
     * Both coordinates stay 0.0 until set.
     */
    public Amap() {
    }

    /**
     * Reads longitude first, then latitude, mirroring writeToParcel; swapping either side would
     * silently swap the coordinates.
     */
    protected Amap(Parcel in) {
        longitude = in.readDouble();
        latitude = in.readDouble();
    }

    public static final Creator<Amap> CREATOR = new Creator<Amap>() {
        @Override
        public Amap createFromParcel(Parcel in) {
            return new Amap(in);
        }

        @Override
        public Amap[] newArray(int size) {
            return new Amap[size];
        }
    };

    /**
     * Argument order is longitude first, then latitude.
     */
    public Amap(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
    }
}

/*
 * Holds name, desc, is_sort, url and isForceUpdate as strings and is Parcelable. writeToParcel
 * writes the five fields in declaration order, and the protected constructor, reached through
 * CREATOR, reads them back in that order.
 */
package com.norrira.hongbei.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 版本信息
 */
public class VersionInfo implements Parcelable {
    private String name;
    private String desc;
    private String is_sort;
    private String url;
    /**
     * isForceUpdate is text rather than a boolean, so this class makes no decision from it; a
     * caller has to compare the string itself.
     */
    private String isForceUpdate;

    public VersionInfo() {
    }

    /**
     * Each readString matches the writeString at the same position in writeToParcel. Adding a
     * field to one method without the same position in the other misaligns every later value.
     */
    protected VersionInfo(Parcel in) {
        name = in.readString();
        desc = in.readString();
        is_sort = in.readString();
        url = in.readString();
        isForceUpdate = in.readString();
    }

    public static final Creator<VersionInfo> CREATOR = new Creator<VersionInfo>() {
        @Override
        public VersionInfo createFromParcel(Parcel in) {
            return new VersionInfo(in);
        }

        @Override
        public VersionInfo[] newArray(int size) {
            return new VersionInfo[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIs_sort() {
        return is_sort;
    }

    public void setIs_sort(String is_sort) {
        this.is_sort = is_sort;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(String isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeString(is_sort);
        dest.writeString(url);
        dest.writeString(isForceUpdate);
    }
}

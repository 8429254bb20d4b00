/*
 * Holds a title, content and creation time as strings and is Parcelable. writeToParcel writes
 * noticeTitle, noticeContent and createTime in that order, and CREATOR passes the Parcel to the
 * protected constructor to read them back.
 */
package com.norrira.hongbei.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 系统公告
 */
public class SystemAfficheInfo implements Parcelable {
    private String noticeTitle;
    private String noticeContent;
    private String createTime;

    public SystemAfficheInfo() {
    }

    /**
     * Reads in the same order writeToParcel writes. Parcel entries are matched by position only,
     * so swapping two lines here would put title text into content.
     */
    protected SystemAfficheInfo(Parcel in) {
        noticeTitle = in.readString();
        noticeContent = in.readString();
        createTime = in.readString();
    }

    /**
     * Rebuilding from a Parcel goes through this static CREATOR field. newArray returns an array
     * of the given size filled with nulls.
     */
    public static final Creator<SystemAfficheInfo> CREATOR = new Creator<SystemAfficheInfo>() {
        @Override
        public SystemAfficheInfo createFromParcel(Parcel in) {
            return new SystemAfficheInfo(in);
        }

        @Override
        public SystemAfficheInfo[] newArray(int size) {
            return new SystemAfficheInfo[size];
        }
    };

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(noticeTitle);
        dest.writeString(noticeContent);
        dest.writeString(createTime);
    }
}

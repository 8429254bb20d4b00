/*
 * Holds a video path and a cover path as strings and is Parcelable. writeToParcel writes videoPath
 * then videoCover, and CREATOR rebuilds the object through the protected constructor, which reads
 * them in that order.
 */
package com.norrira.hongbei.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 选择的视频
 */
public class Video implements Parcelable {
    private String videoPath;
    private String videoCover;

    public Video() {
    }

    /**
     * The read order must match writeToParcel. If the two lines were swapped, the cover path would
     * land in videoPath and the video path in videoCover.
     */
    protected Video(Parcel in) {
        videoPath = in.readString();
        videoCover = in.readString();
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoPath);
        dest.writeString(videoCover);
    }
}

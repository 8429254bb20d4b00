/*
 * Parcelable course summary with id, name, description and an open-class value, so a course can be
 * passed between screens. EducationDetailInfo.CourseListBean extends it and inherits its fields
 * and parcelling code.
 */
package com.norrira.hongbei.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 课程信息
 */
public class CourseInfo implements Parcelable {
    private String id;
    private String courseName;
    private String courseDescribe;
    /**
     * A String; its allowed values are not checked here.
     */
    private String openClassShow;

    public CourseInfo() {
    }

    /**
     * Reads the four strings in the same order writeToParcel writes them; changing one side alone
     * would shift values between fields.
     */
    protected CourseInfo(Parcel in) {
        id = in.readString();
        courseName = in.readString();
        courseDescribe = in.readString();
        openClassShow = in.readString();
    }

    /**
     * Android calls this to rebuild a CourseInfo, or an array of them, when reading a Parcel.
     */
    public static final Creator<CourseInfo> CREATOR = new Creator<CourseInfo>() {
        @Override
        public CourseInfo createFromParcel(Parcel in) {
            return new CourseInfo(in);
        }

        @Override
        public CourseInfo[] newArray(int size) {
            return new CourseInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseDescribe() {
        return courseDescribe;
    }

    public void setCourseDescribe(String courseDescribe) {
        this.courseDescribe = courseDescribe;
    }

    public String getOpenClassShow() {
        return openClassShow;
    }

    public void setOpenClassShow(String openClassShow) {
        this.openClassShow = openClassShow;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(courseName);
        dest.writeString(courseDescribe);
        dest.writeString(openClassShow);
    }
}

/*
 * Plain holder pairing a class id with its display name.
 */
package com.norrira.hongbei.bean;

/**
 * @Description: 课程班级
 */
public class CourseClassInfo {
    private String id;
    /**
     * Set only through setCourseClassName; no check is made here.
     */
    private String courseClassName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseClassName() {
        return courseClassName;
    }

    public void setCourseClassName(String courseClassName) {
        this.courseClassName = courseClassName;
    }
}

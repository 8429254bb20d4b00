/*
 * Plain holder for an education institution's detail page, made of four lists: courses, student
 * photos, teachers and classroom photos, each typed by a nested bean. Any list is null until set,
 * so callers must check before iterating.
 */
package com.norrira.hongbei.bean;

import java.util.List;

/**
 * @Description: 教育机构详情
 */
public class EducationDetailInfo {
    /**
     * Elements are CourseListBean, which carries every CourseInfo field and its Parcelable code.
     */
    private List<CourseListBean> course_list;
    private List<StudentImgListBean> student_img_list;
    private List<TeacherListBean> teacher_list;
    private List<RoomImgListBean> room_img_list;

    public List<CourseListBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<CourseListBean> course_list) {
        this.course_list = course_list;
    }

    public List<StudentImgListBean> getStudent_img_list() {
        return student_img_list;
    }

    public void setStudent_img_list(List<StudentImgListBean> student_img_list) {
        this.student_img_list = student_img_list;
    }

    public List<TeacherListBean> getTeacher_list() {
        return teacher_list;
    }

    public void setTeacher_list(List<TeacherListBean> teacher_list) {
        this.teacher_list = teacher_list;
    }

    public List<RoomImgListBean> getRoom_img_list() {
        return room_img_list;
    }

    public void setRoom_img_list(List<RoomImgListBean> room_img_list) {
        this.room_img_list = room_img_list;
    }

    /** A course of the school: what CourseDetailActivity shows when it is tapped. */
    public static class CourseListBean extends CourseInfo {
    }

    /**
     * One photo, held only as an image string. RoomImgListBean has the same shape but is a
     * distinct type.
     */
    public static class StudentImgListBean {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * One teacher: name, skill text and image string, all nullable.
     */
    public static class TeacherListBean {
        private String name;
        private String skill;
        private String avatar;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSkill() {
            return skill;
        }

        public void setSkill(String skill) {
            this.skill = skill;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * Same single-field shape as StudentImgListBean, kept separate so each list has its own
     * element type.
     */
    public static class RoomImgListBean {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}

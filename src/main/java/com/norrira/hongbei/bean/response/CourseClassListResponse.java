/*
 * Holds one list of CourseClassInfo entries; getList returns the stored reference, which is null
 * until setList is called.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.CourseClassInfo;

import java.util.List;

public class CourseClassListResponse {

    private List<CourseClassInfo> list;

    public List<CourseClassInfo> getList() {
        return list;
    }

    public void setList(List<CourseClassInfo> list) {
        this.list = list;
    }

}

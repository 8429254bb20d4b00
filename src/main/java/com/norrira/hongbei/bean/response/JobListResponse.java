/*
 * Wraps one list of JobInfo entries. The getter returns the stored list itself, which is null
 * until setList runs.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.JobInfo;

import java.util.List;

public class JobListResponse {
    private List<JobInfo> list;

    public List<JobInfo> getList() {
        return list;
    }

    public void setList(List<JobInfo> list) {
        this.list = list;
    }
}

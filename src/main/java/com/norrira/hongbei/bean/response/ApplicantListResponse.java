/*
 * Holds one list of ShowResumeInfo entries; the getter returns the stored list itself and gives
 * null until the setter has run.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.ShowResumeInfo;

import java.util.List;

public class ApplicantListResponse {

    private List<ShowResumeInfo> resumeTwoList;

    public List<ShowResumeInfo> getResumeTwoList() {
        return resumeTwoList;
    }

    public void setResumeTwoList(List<ShowResumeInfo> resumeTwoList) {
        this.resumeTwoList = resumeTwoList;
    }
}

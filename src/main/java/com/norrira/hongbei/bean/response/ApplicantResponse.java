/*
 * Pairs a list of JobInfo items with a PageBean; both are stored and returned by reference through
 * plain accessors.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.JobInfo;

import java.util.List;

public class ApplicantResponse {
    private List<JobInfo> list;
    private PageBean page;

    public List<JobInfo> getList() {
        return list;
    }

    public void setList(List<JobInfo> list) {
        this.list = list;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Carries only the isNext flag, which is false until setNext is called.
     */
    public static class PageBean {
        private boolean isNext;

        public boolean isNext() {
            return isNext;
        }

        public void setNext(boolean next) {
            isNext = next;
        }
    }
}

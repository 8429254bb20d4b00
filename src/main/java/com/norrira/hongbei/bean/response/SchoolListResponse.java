/*
 * Pairs a list of SchoolInfo with a PageBean that holds one boolean, read through isNext() and
 * false until set. This PageBean is declared here as its own type.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.SchoolInfo;

import java.util.List;

public class SchoolListResponse {
    private List<SchoolInfo> list;
    private PageBean page;

    public List<SchoolInfo> getList() {
        return list;
    }

    public void setList(List<SchoolInfo> list) {
        this.list = list;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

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

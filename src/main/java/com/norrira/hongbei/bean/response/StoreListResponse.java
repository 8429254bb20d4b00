/*
 * Pairs a list of StoreInfo with a PageBean and an isSettled value. The PageBean is nested here as
 * its own type and holds one boolean that reads false until set.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.StoreInfo;

import java.util.List;

public class StoreListResponse {
    /**
     * isSettled is a String, not a boolean, so callers compare its text instead of testing it
     * directly.
     */
    private String isSettled;
    private List<StoreInfo> list;
    private PageBean page;

    public String getIsSettled() {
        return isSettled;
    }

    public void setIsSettled(String isSettled) {
        this.isSettled = isSettled;
    }

    public List<StoreInfo> getList() {
        return list;
    }

    public void setList(List<StoreInfo> list) {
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

/*
 * Pairs a list of CommentInfo items with a PageBean holding an int count and an isNext flag;
 * accessors store and return them unchanged.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.CommentInfo;

import java.util.List;

public class CommentListResponse {
    private List<CommentInfo> list;
    private PageBean page;

    public List<CommentInfo> getList() {
        return list;
    }

    public void setList(List<CommentInfo> list) {
        this.list = list;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * count and isNext are independent fields. Nothing here checks count against the list size or
     * derives isNext from it.
     */
    public static class PageBean {
        private int count;
        private boolean isNext;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public boolean isNext() {
            return isNext;
        }

        public void setNext(boolean next) {
            isNext = next;
        }
    }
}

/*
 * Pairs a list of NewsInfo items with a PageBean that carries one boolean, isNext. The class only
 * stores and returns these through accessors and does no checking or copying.
 */
package com.norrira.hongbei.bean;

import java.util.List;

/**
 * @Description: 新闻列表
 */
public class NewsListResponse {
    private List<NewsInfo> list;
    private PageBean page;

    public List<NewsInfo> getList() {
        return list;
    }

    public void setList(List<NewsInfo> list) {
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

/*
 * One page of the product list: the items plus a page marker that tells whether another page
 * follows.
 */
package com.norrira.hongbei.bean;

import java.util.List;

/**
 * @Description: 商品列表
 */
public class NewGoodsResponse {
    private List<NewGoodsInfo> list;
    private PageBean page;

    public List<NewGoodsInfo> getList() {
        return list;
    }

    public void setList(List<NewGoodsInfo> list) {
        this.list = list;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class PageBean {
        /**
         * Public, with no setter; it defaults to false, so an absent marker means there is no next
         * page.
         */
        public boolean isNext;

        public boolean isNext() {
            return isNext;
        }
    }
}

/*
 * Pairs a list of OrderInfo with a PageBean that holds one boolean, read through isNext() and
 * false until set. This nested PageBean is its own type, distinct from the same-named classes in
 * the other list responses.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.OrderInfo;

import java.util.List;

public class OrderListResponse {
    private List<OrderInfo> list;
    private PageBean page;

    public List<OrderInfo> getList() {
        return list;
    }

    public void setList(List<OrderInfo> list) {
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

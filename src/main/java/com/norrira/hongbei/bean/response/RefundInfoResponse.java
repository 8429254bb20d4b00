/*
 * Pairs a list of RefundOrderInfo with a PageBean that holds one boolean, read through isNext()
 * and false until set. This PageBean is nested here and is a separate type from the PageBean
 * classes in the order, school and store list responses.
 */
package com.norrira.hongbei.bean.response;

import java.util.List;

public class RefundInfoResponse {
    private List<RefundOrderInfo> list;
    private PageBean page;

    public List<RefundOrderInfo> getList() {
        return list;
    }

    public void setList(List<RefundOrderInfo> list) {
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

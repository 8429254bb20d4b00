/*
 * Wraps one list of OrderNoticeInfo items; the list stays null until it is set or filled.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.OrderNoticeInfo;

import java.util.List;

public class OrderNoticeListResponse {
    private List<OrderNoticeInfo> list;

    public List<OrderNoticeInfo> getList() {
        return list;
    }

    public void setList(List<OrderNoticeInfo> list) {
        this.list = list;
    }
}

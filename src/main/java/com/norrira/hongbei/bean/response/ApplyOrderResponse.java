/*
 * Carries one list of AppLyOrderInfo entries; the setter stores the given reference without
 * copying it.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.AppLyOrderInfo;

import java.util.List;

public class ApplyOrderResponse {

    private List<AppLyOrderInfo> list;

    public List<AppLyOrderInfo> getList() {
        return list;
    }

    public void setList(List<AppLyOrderInfo> list) {
        this.list = list;
    }
}

/*
 * Holds one list of AppLyOrderConfigInfo entries, returned by reference and null until setList is
 * called.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.AppLyOrderConfigInfo;

import java.util.List;

public class ApplyOrderConfigResponse {

    private List<AppLyOrderConfigInfo> list;

    public List<AppLyOrderConfigInfo> getList() {
        return list;
    }

    public void setList(List<AppLyOrderConfigInfo> list) {
        this.list = list;
    }
}

/*
 * Wraps one list of SystemNoticeInfo items; getList returns null if nothing was set.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.SystemNoticeInfo;

import java.util.List;

public class SystemNoticeListResponse {
    private List<SystemNoticeInfo> list;

    public List<SystemNoticeInfo> getList() {
        return list;
    }

    public void setList(List<SystemNoticeInfo> list) {
        this.list = list;
    }
}

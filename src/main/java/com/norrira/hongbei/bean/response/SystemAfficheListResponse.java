/*
 * Wraps one list of SystemAfficheInfo items, stored and returned as the same reference.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.SystemAfficheInfo;

import java.util.List;

public class SystemAfficheListResponse {
    private List<SystemAfficheInfo> list;

    public List<SystemAfficheInfo> getList() {
        return list;
    }

    public void setList(List<SystemAfficheInfo> list) {
        this.list = list;
    }
}

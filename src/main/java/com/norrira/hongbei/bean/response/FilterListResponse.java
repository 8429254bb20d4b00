/*
 * Holds one list of FilterInfo entries, stored and returned by reference.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.FilterInfo;

import java.util.List;

public class FilterListResponse {
    private List<FilterInfo> list;

    public List<FilterInfo> getList() {
        return list;
    }

    public void setList(List<FilterInfo> list) {
        this.list = list;
    }
}

/*
 * Wraps one list of GoodInfo entries, which is null until setList is called.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.GoodInfo;

import java.util.List;

public class SearchResultResponse {
    private List<GoodInfo> list;

    public List<GoodInfo> getList() {
        return list;
    }

    public void setList(List<GoodInfo> list) {
        this.list = list;
    }
}

/*
 * Wraps one list of SortBean entries, which is null until setList is called.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.SortBean;

import java.util.List;

public class SortResponse {
    private List<SortBean> list;

    public List<SortBean> getList() {
        return list;
    }

    public void setList(List<SortBean> list) {
        this.list = list;
    }
}

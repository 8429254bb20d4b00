/*
 * Wraps one list of TrolleyInfo items with a plain getter and setter.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.TrolleyInfo;

import java.util.List;

public class TrolleyGoodsResponse {
    private List<TrolleyInfo> list;

    public List<TrolleyInfo> getList() {
        return list;
    }

    public void setList(List<TrolleyInfo> list) {
        this.list = list;
    }
}

/*
 * Wraps a list of Province items, stored and returned by reference and null until set.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.Province;

import java.util.List;

public class AreaResponse {
    private List<Province> list;

    public List<Province> getList() {
        return list;
    }

    public void setList(List<Province> list) {
        this.list = list;
    }
}

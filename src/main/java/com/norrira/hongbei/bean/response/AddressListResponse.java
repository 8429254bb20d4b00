/*
 * Wraps a list of AddressInfo items. The list is stored and returned by reference without copying,
 * and it is null until set.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.AddressInfo;

import java.util.List;

public class AddressListResponse {
    private List<AddressInfo> list;

    public List<AddressInfo> getList() {
        return list;
    }

    public void setList(List<AddressInfo> list) {
        this.list = list;
    }
}

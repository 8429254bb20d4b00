/*
 * Holds one list whose elements are NewsTypeInfo, stored and returned by reference.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.NewsTypeInfo;

import java.util.List;

public class GoodsTypeListResponse {
    private List<NewsTypeInfo> list;

    public List<NewsTypeInfo> getList() {
        return list;
    }

    public void setList(List<NewsTypeInfo> list) {
        this.list = list;
    }
}

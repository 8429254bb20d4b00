/*
 * Wraps a list of CollectionGoodsInfo items. The list is passed in and out by reference and is
 * null until set.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.CollectionGoodsInfo;

import java.util.List;

public class CollectionsResponse {
    private List<CollectionGoodsInfo> list;

    public List<CollectionGoodsInfo> getList() {
        return list;
    }

    public void setList(List<CollectionGoodsInfo> list) {
        this.list = list;
    }
}

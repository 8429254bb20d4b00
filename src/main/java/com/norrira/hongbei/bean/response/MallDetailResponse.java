/*
 * Pairs one MallInfo in the field business with a list of GoodTypeInfo entries; the two are set
 * and read independently, and nothing here ties the list to that MallInfo.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.GoodTypeInfo;
import com.norrira.hongbei.bean.MallInfo;

import java.util.List;

public class MallDetailResponse {

    private MallInfo business;
    private List<GoodTypeInfo> list;

    public MallInfo getBusiness() {
        return business;
    }

    public void setBusiness(MallInfo business) {
        this.business = business;
    }

    public List<GoodTypeInfo> getList() {
        return list;
    }

    public void setList(List<GoodTypeInfo> list) {
        this.list = list;
    }
}

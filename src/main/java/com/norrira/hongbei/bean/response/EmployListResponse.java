/*
 * Bundles three values, each with a plain getter and setter: a HomeBannerInfo list, an isSettled
 * string and a list of EmployInfo entries.
 */
package com.norrira.hongbei.bean.response;

import com.google.gson.annotations.SerializedName;
import com.norrira.hongbei.bean.EmployInfo;
import com.norrira.hongbei.bean.HomeBannerInfo;

import java.util.List;

public class EmployListResponse {

    /**
     * Gson fills this from the JSON key rotaryPlantingMapList, so the field can be renamed freely
     * but the annotation text must match the source.
     */
    @SerializedName("rotaryPlantingMapList")
    private List<HomeBannerInfo> bannerInfoList;
    /**
     * A String, not a boolean, so comparisons depend on the exact text received.
     */
    private String isSettled;
    private List<EmployInfo> list;

    public String getIsSettled() {
        return isSettled;
    }

    public void setIsSettled(String isSettled) {
        this.isSettled = isSettled;
    }

    public List<EmployInfo> getList() {
        return list;
    }

    public void setList(List<EmployInfo> list) {
        this.list = list;
    }

    public List<HomeBannerInfo> getBannerInfoList() {
        return bannerInfoList;
    }

    public void setBannerInfoList(List<HomeBannerInfo> bannerInfoList) {
        this.bannerInfoList = bannerInfoList;
    }
}

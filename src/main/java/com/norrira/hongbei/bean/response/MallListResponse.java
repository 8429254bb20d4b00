/*
 * Bundles three values, each with a plain getter and setter: a HomeBannerInfo list, an isSettled
 * string and a list of MallInfo entries.
 */
package com.norrira.hongbei.bean.response;

import com.google.gson.annotations.SerializedName;
import com.norrira.hongbei.bean.HomeBannerInfo;
import com.norrira.hongbei.bean.MallInfo;

import java.util.List;

public class MallListResponse {

    /**
     * Gson reads this from the JSON key rotaryPlantingMapList, so the annotation, not the field
     * name, must match the source.
     */
    @SerializedName("rotaryPlantingMapList")
    private List<HomeBannerInfo> bannerInfoList;
    /**
     * A String rather than a boolean, so checks must match the exact text received.
     */
    private String isSettled;
    private List<MallInfo> list;

    public String getIsSettled() {
        return isSettled;
    }

    public void setIsSettled(String isSettled) {
        this.isSettled = isSettled;
    }

    public List<MallInfo> getList() {
        return list;
    }

    public void setList(List<MallInfo> list) {
        this.list = list;
    }

    public List<HomeBannerInfo> getBannerInfoList() {
        return bannerInfoList;
    }

    public void setBannerInfoList(List<HomeBannerInfo> bannerInfoList) {
        this.bannerInfoList = bannerInfoList;
    }
}

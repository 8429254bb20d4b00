/*
 * Bundles three values, each with a plain getter and setter: a HomeBannerInfo list, an isSettled
 * string and a list of BrandInfo entries.
 */
package com.norrira.hongbei.bean.response;

import com.google.gson.annotations.SerializedName;
import com.norrira.hongbei.bean.BrandInfo;
import com.norrira.hongbei.bean.HomeBannerInfo;

import java.util.List;

public class BrandListResponse {

    /**
     * Gson reads this list from the JSON key rotaryPlantingMapList, so renaming the field keeps
     * the wire name, but changing the annotation breaks the mapping.
     */
    @SerializedName("rotaryPlantingMapList")
    private List<HomeBannerInfo> bannerInfoList;
    /**
     * Kept as a String rather than a boolean, so any check must match the exact text the source
     * supplies.
     */
    private String isSettled;
    private List<BrandInfo> list;

    public String getIsSettled() {
        return isSettled;
    }

    public void setIsSettled(String isSettled) {
        this.isSettled = isSettled;
    }

    public List<BrandInfo> getList() {
        return list;
    }

    public void setList(List<BrandInfo> list) {
        this.list = list;
    }

    public List<HomeBannerInfo> getBannerInfoList() {
        return bannerInfoList;
    }

    public void setBannerInfoList(List<HomeBannerInfo> bannerInfoList) {
        this.bannerInfoList = bannerInfoList;
    }
}

/*
 * Carries two lists of news types and one list of home banners from a single response.
 */
package com.norrira.hongbei.bean.response;

import com.google.gson.annotations.SerializedName;
import com.norrira.hongbei.bean.HomeBannerInfo;
import com.norrira.hongbei.bean.NewsTypeInfo;

import java.util.List;

public class NewsTypeListResponse {
    /**
     * Gson fills listMy from the JSON key list, while listAll has no annotation and is read from a
     * key named listAll.
     */
    @SerializedName("list")
    private List<NewsTypeInfo> listMy;

    private List<NewsTypeInfo> listAll;

    /**
     * Banners arrive under the JSON key rotaryPlantingMapList.
     */
    @SerializedName("rotaryPlantingMapList")
    private List<HomeBannerInfo> bannerInfoList;

    public List<NewsTypeInfo> getListMy() {
        return listMy;
    }

    public void setListMy(List<NewsTypeInfo> listMy) {
        this.listMy = listMy;
    }

    public List<NewsTypeInfo> getListAll() {
        return listAll;
    }

    public void setListAll(List<NewsTypeInfo> listAll) {
        this.listAll = listAll;
    }

    public List<HomeBannerInfo> getBannerInfoList() {
        return bannerInfoList;
    }

    public void setBannerInfoList(List<HomeBannerInfo> bannerInfoList) {
        this.bannerInfoList = bannerInfoList;
    }
}

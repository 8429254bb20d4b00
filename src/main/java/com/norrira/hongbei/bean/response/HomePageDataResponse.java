/*
 * Collects five lists, each bound through @SerializedName to a JSON key: SystemAfficheInfo
 * entries, two HomeBannerInfo lists and two GoodInfo lists. Getters and setters only store and
 * return the references, so any list is null until it is set.
 */
package com.norrira.hongbei.bean.response;

import com.google.gson.annotations.SerializedName;
import com.norrira.hongbei.bean.GoodInfo;
import com.norrira.hongbei.bean.HomeBannerInfo;
import com.norrira.hongbei.bean.SystemAfficheInfo;

import java.util.List;

public class HomePageDataResponse {

    /**
     * Gson fills this from noticeList, and the Java name afficheList is used only by the getter
     * and setter.
     */
    @SerializedName("noticeList")
    private List<SystemAfficheInfo> afficheList;
    /**
     * bannerList and activeList both hold HomeBannerInfo but come from different keys, so one can
     * be empty while the other is filled.
     */
    @SerializedName("rotaryList")
    private List<HomeBannerInfo> bannerList;
    /**
     * goodList and recommendGoodList share the GoodInfo type but come from goodsList and
     * goodsPromotionalList, so they are filled independently.
     */
    @SerializedName("goodsList")
    private List<GoodInfo> goodList;
    @SerializedName("goodsPromotionalList")
    private List<GoodInfo> recommendGoodList;
    /**
     * The annotation repeats the field name, so renaming the field still keeps the JSON key
     * activeList.
     */
    @SerializedName("activeList")
    private List<HomeBannerInfo> activeList;

    public List<SystemAfficheInfo> getAfficheList() {
        return afficheList;
    }

    public void setAfficheList(List<SystemAfficheInfo> afficheList) {
        this.afficheList = afficheList;
    }

    public List<HomeBannerInfo> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<HomeBannerInfo> bannerList) {
        this.bannerList = bannerList;
    }

    public List<GoodInfo> getGoodList() {
        return goodList;
    }

    public void setGoodList(List<GoodInfo> goodList) {
        this.goodList = goodList;
    }

    public List<GoodInfo> getRecommendGoodList() {
        return recommendGoodList;
    }

    public void setRecommendGoodList(List<GoodInfo> recommendGoodList) {
        this.recommendGoodList = recommendGoodList;
    }

    public List<HomeBannerInfo> getActiveList() {
        return activeList;
    }

    public void setActiveList(List<HomeBannerInfo> activeList) {
        this.activeList = activeList;
    }
}

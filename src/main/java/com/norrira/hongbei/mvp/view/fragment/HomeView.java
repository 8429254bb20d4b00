/*
 * Home screen callbacks: banners and active items share the Bannerinfo type, plus type lists,
 * goods, empty loads, location names and an unread message count.
 */
package com.norrira.hongbei.mvp.view.fragment;

import com.norrira.hongbei.bean.NewGoodsInfo;
import com.norrira.hongbei.bean.NewsTypeInfo;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

/**
 * Home contract; general goods come with a refresh flag, while recommended goods come without one.
 */
public interface HomeView extends BaseView {
    void onBannerSuccess(List<GetBannerListResponse.Bannerinfo> banners);

    void onActiveSuccess(List<GetBannerListResponse.Bannerinfo> banners);

    void onTypeListSuccess(List<NewsTypeInfo> typeInfos);

    void onLoadingEmpty();

    void onGoodSuccess(List<NewGoodsInfo> goods, boolean isRefresh);

    void locationCityAt(String name);

    void onUnReadMessageSuccess(int count);

    /**
     * onLocationDiff takes one name string, the same shape as locationCityAt, but is a distinct
     * callback.
     */
    void onLocationDiff(String name);
    void onRecommendGoodSuccess(List<NewGoodsInfo> goods);
}

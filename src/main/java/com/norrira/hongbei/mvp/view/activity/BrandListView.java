/*
 * Extends BaseView for the brand list screen. Its callbacks deliver the apply status as a string,
 * brand categories with an isFirst flag, filter tags as FilterInfo, brand entries with an
 * isRefresh flag, and banner entries. onLoadingEmpty and onBrandBannerFalse carry no data.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.FilterInfo;
import com.norrira.hongbei.bean.response.BrandListResponseNew;
import com.norrira.hongbei.bean.response.BrandSortResopnseNew;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

public interface BrandListView extends BaseView {

    /**
     * 设置品牌申请状态
     *
     * @param status 品牌申请状态
     */
    void showBrandApplyStatus(String status);

    /**
     * 获取品牌分类数据成功
     *
     * @param sortList 品牌分类数据
     */
    void onBrandSortSuccess(List<BrandSortResopnseNew.info> sortList, boolean isFirst);

    /**
     * 获取品牌分类标签成功
     *
     * @param classifyList 分类标签数据
     */
    void onClassifyListSuccess(List<FilterInfo> classifyList);

    /**
     * 获取品牌列表数据成功
     *
     * @param brandInfoList 品牌列表数据
     * @param isRefresh     是否为刷新
     */
    void onNewsListSuccess(List<BrandListResponseNew.info> brandInfoList, boolean isRefresh);

    /**
     * 数据请求失败
     */
    void onLoadingEmpty();

    /**
     * Receives the brand screen's banner entries as GetBannerListResponse.Bannerinfo items.
     */
    void onBrandBannerSuccess(List<GetBannerListResponse.Bannerinfo> bannerinfoList);

    /**
     * Takes no parameters and is declared as the data-less counterpart to onBrandBannerSuccess.
     */
    void onBrandBannerFalse();

}

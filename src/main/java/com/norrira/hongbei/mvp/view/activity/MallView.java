package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.NewGoodsInfo;
import com.norrira.hongbei.bean.NewsTypeInfo;
import com.norrira.hongbei.bean.response.FilterListResponse;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

/**
 * Mall home view: apply status, categories with sales ranking, recommended goods, the main list
 * with an isRefresh flag, and banners.
 */
public interface MallView extends BaseView {

    /**
     * 设置品牌申请状态
     *
     * @param status 品牌申请状态
     */
    void showMallApplyStatus(String status);

    /**
     * 获取商品分类和销量排行数据成功
     *
     * @param newsTypeInfoList 商品分类和销量排行数据
     */
    void onTypeListSuccess(List<NewsTypeInfo> newsTypeInfoList);

    /**
     * 获取推荐商品数据成功
     *
     * @param newGoodsInfoList 推荐商品数据
     */
    void onRecommendGoodSuccess(List<NewGoodsInfo> newGoodsInfoList);

    /**
     * 商城列表数据获取成功
     *
     * @param goodsList 商城列表数据
     * @param isRefresh 是否为刷新
     */
    void onMallListSuccess(List<NewGoodsInfo> goodsList, boolean isRefresh);

    /**
     * 数据为空
     */
    void onLoadingEmpty();

    /**
     * Receives the banner entries for the mall page.
     */
    void onMallBannerSuccess(List<GetBannerListResponse.Bannerinfo> bannerinfoList);

    /**
     * Delivers a FilterListResponse when this request succeeds.
     */
    void getLevelTwoSuccess(FilterListResponse response);
}

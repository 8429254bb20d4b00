package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.NewGoodsInfo;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

/**
 * Score goods contract; recommended goods and jishu goods each carry the isRefresh flag, and
 * banners arrive separately.
 */
public interface ScoreGoodListView extends BaseView {
    void onRecommendGoodSuccess(List<NewGoodsInfo> goods, boolean isRefresh);

    void onLoadingEmpty();

    void onJishuSuccess(List<NewGoodsInfo> goods, boolean isRefresh);

    void onBannerSuccess(List<GetBannerListResponse.Bannerinfo> banners);
}

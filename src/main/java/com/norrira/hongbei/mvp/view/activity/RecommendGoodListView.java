package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.NewGoodsInfo;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

/**
 * Recommended goods contract; an empty load has its own callback, separate from the list and its
 * refresh flag.
 */
public interface RecommendGoodListView extends BaseView {
    void onRecommendGoodSuccess(List<NewGoodsInfo> goods, boolean isRefresh);
    void onLoadingEmpty();
}

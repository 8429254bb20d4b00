/*
 * Declares the same two callbacks as AllGoodListView: goods arrive as a NewGoodsResponse with a
 * refresh flag, and a data-less call reports failure.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.NewGoodsResponse;
import com.norrira.hongbei.mvp.base.BaseView;

public interface AllScoreGoodListView extends BaseView {

    /**
     * 获取所有新当日汇成功
     *
     * @param newGoodsResponse 需要展示的参数
     * @param isRefresh        是否为刷新操作
     */
    void onAllGoods(NewGoodsResponse newGoodsResponse, boolean isRefresh);

    /**
     * 数据请求失败
     */
    void onLoadingEmpty();

}

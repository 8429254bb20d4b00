/*
 * Extends BaseView for a paged goods list: onAllGoods passes a NewGoodsResponse with a flag saying
 * whether it answers a refresh, and onLoadingEmpty carries no data.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.NewGoodsResponse;
import com.norrira.hongbei.mvp.base.BaseView;

public interface AllGoodListView extends BaseView {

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

/*
 * Extends BaseView for order confirmation: goods data arrives as a GoodsInfoResponse, and
 * initOrder receives the new order's ID as a string.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.response.GoodsInfoResponse;
import com.norrira.hongbei.mvp.base.BaseView;

public interface GoodConfirmView extends BaseView {

    /**
     * 数据加载成功
     *
     * @param goodsInfoResponse 需要展示的参数
     */
    void onLoadingSuccess(GoodsInfoResponse goodsInfoResponse);

    /**
     * 创建订单成功
     *
     * @param orderId 订单ID
     */
    void initOrder(String orderId);

}

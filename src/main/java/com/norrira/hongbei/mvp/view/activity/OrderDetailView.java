package com.norrira.hongbei.mvp.view.activity;

import com.alipay.sdk.app.PayTask;
import com.norrira.hongbei.bean.OrderInfo;
import com.norrira.hongbei.mvp.base.BaseView;

/**
 * Order detail view. Besides result callbacks, it handles click events for refund, comment and
 * cancel. It opens payment with an order number and pay info, and it supplies the Alipay PayTask.
 */
public interface OrderDetailView extends BaseView {

    /**
     * 获取订单详细信息成功
     *
     * @param orderInfo 订单详细信息
     */
    void onOrderDetailSuccess(OrderInfo orderInfo);

    /**
     * 处理申请售后点击事件
     *
     * @param goodId 商品ID
     */
    void onApplyRefundClick(String goodId);

    /**
     * 处理评论点击事件
     */
    void onCommentClick();

    /**
     * 处理取消订单点击事件
     */
    void onCancelOrderClick();

    /**
     * 取消订单成功
     */
    void onCancelOrderSuccess();

    /**
     * 提醒发货成功
     */
    void onRemindSuccess();

    /**
     * 确定收货成功
     */
    void onConfirmSuccess();

    /**
     * 跳转到支付界面
     *
     * @param orderNo      订单号
     * @param orderPayInfo 订单支付参数
     */
    void toPayActivity(String orderNo, String orderPayInfo);

    /**
     * 支付成功
     */
    void onPaySuccess();

    /**
     * 给view层返回支付任务
     *
     * @return PayTask 支付任务
     */
    PayTask getPayTask();

}

/*
 * Extends BaseView for payment: onZhifuCeshi receives Alipay data as an ALiPayResponse, and
 * onWXPay receives WeChat Pay data as a payResultResponse.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.response.ALiPayResponse;
import com.norrira.hongbei.bean.response.payResultResponse;
import com.norrira.hongbei.mvp.base.BaseView;

public interface PayDetailView extends BaseView {

    /**
     * 支付宝支付成功
     *
     * @param alIPayResponse 支付宝支付信息
     */
    void onZhifuCeshi(ALiPayResponse alIPayResponse);

    /**
     * 微信支付成功
     *
     * @param alIPayResponse 微信支付信息
     */
    void onWXPay(payResultResponse alIPayResponse);

}

/*
 * Extends BaseView for buying brand membership: it receives the AppLyOrderConfigInfo options and
 * is told when payment succeeds, and it must hand out an Alipay PayTask through getPayTask.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.alipay.sdk.app.PayTask;
import com.norrira.hongbei.bean.AppLyOrderConfigInfo;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

public interface ApplyOrderView extends BaseView {

    /**
     * 获取购买品牌会员的数据成功
     */
    void onApplyOrderConfigSuccess(List<AppLyOrderConfigInfo> appLyOrderConfigResponses);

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

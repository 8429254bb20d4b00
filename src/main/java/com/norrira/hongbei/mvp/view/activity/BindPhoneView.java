/*
 * Extends BaseView for phone binding: it shows the bound number, receives countdown ticks in
 * remaining seconds, and reports a successful change.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.mvp.base.BaseView;

public interface BindPhoneView extends BaseView {

    /**
     * 显示绑定手机号
     */
    void showBindPhone();

    /**
     * 倒计时更新
     *
     * @param second 剩余时间
     */
    void countDownUpdate(int second);

    /**
     * 修改绑定手机号成功
     */
    void onUpdateBindPhoneSuccess();

}

/*
 * Extends BaseView with a single data-less callback for a successful brand application.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.mvp.base.BaseView;

public interface ApplyBrandView extends BaseView {

    /**
     * 申请品牌成功
     */
    void onApplySuccess();

}

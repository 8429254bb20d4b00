/*
 * Confirm screen callbacks: a loaded GoodsInfoResponse, and initOrder, which takes no arguments.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.response.GoodsInfoResponse;
import com.norrira.hongbei.mvp.base.BaseView;

public interface ScoreConfirmView extends BaseView {
    void onLoadingSuccess(GoodsInfoResponse response);
    void initOrder();
}

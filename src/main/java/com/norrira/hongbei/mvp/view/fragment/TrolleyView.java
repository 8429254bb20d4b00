/*
 * Trolley callbacks: goods list, total price as a string, and order ids passed to
 * toConfirmActivity or with order creation success.
 */
package com.norrira.hongbei.mvp.view.fragment;

import com.norrira.hongbei.bean.TrolleyInfo;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

public interface TrolleyView extends BaseView {
    void onTrolleyGoodsSuccess(List<TrolleyInfo> trolleyInfos);

    void showTotalPrice(String price);

    void toConfirmActivity(String orderId);

    void onDeleteGoodSuccess();

    void onCreateOrderSuccess(String orderId);
}

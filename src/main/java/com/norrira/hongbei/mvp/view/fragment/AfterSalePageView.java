package com.norrira.hongbei.mvp.view.fragment;

import com.norrira.hongbei.bean.response.RefundOrderInfo;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

/**
 * After-sale orders contract; empty results, cancellation and the list with its refresh flag are
 * separate callbacks.
 */
public interface AfterSalePageView extends BaseView {
    void onOrderListSuccess(List<RefundOrderInfo> orders, boolean isRefresh);
    void onCancelSuccess();
    void onLoadingEmpty();
}

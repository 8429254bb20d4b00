/*
 * Extends BaseView for an after-sale order: callbacks deliver the RefundOrderInfo detail and the
 * courier company names as an ArrayList of strings, plus a data-less notice that a tracking number
 * was submitted.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.response.RefundOrderInfo;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.ArrayList;

public interface AfterSaleOrderDetailView extends BaseView {

    /**
     * 请求售后订单详情数据
     *
     * @param refundOrderInfo 订单详细信息
     */
    void onOrderDetailSuccess(RefundOrderInfo refundOrderInfo);

    /**
     * 请求快递公司列表数据成功
     *
     * @param companyList 快递公司列表数据
     */
    void onCompanyListSuccess(ArrayList<String> companyList);

    /**
     * 提交快递单号成功
     */
    void onSubmitSuccess();

}

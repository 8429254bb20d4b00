/*
 * Extends BaseView with one callback that receives shipment tracking data as a LogisticsResponse.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.response.LogisticsResponse;
import com.norrira.hongbei.mvp.base.BaseView;

public interface LogisticsView extends BaseView {

    /**
     * 获取物流信息成功
     *
     * @param logisticsResponse 物流信息
     */
    void onLogisticsInfoSuccess(LogisticsResponse logisticsResponse);

}

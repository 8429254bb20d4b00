/*
 * Extends BaseView with one callback that receives order notifications as a list of
 * OrderNoticeInfo.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.OrderNoticeInfo;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

public interface OrderNoticeView extends BaseView {

    /**
     * 获取通知列表成功
     *
     * @param orderNoticeInfoList 通知列表
     */
    void onOrderNoticeListSuccess(List<OrderNoticeInfo> orderNoticeInfoList);

}

/*
 * Extends BaseView for the address list: one callback gets the AddressInfo list, and the other
 * reports a successful deletion without data.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.AddressInfo;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

public interface AddressManageView extends BaseView {

    /**
     * 获取收货地址列表
     *
     * @param addressInfoList 收货地址列表
     */
    void onAddressListSuccess(List<AddressInfo> addressInfoList);

    /**
     * 删除收货地址
     */
    void onDeleteSuccess();

}

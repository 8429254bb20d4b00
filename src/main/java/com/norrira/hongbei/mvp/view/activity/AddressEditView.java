package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.mvp.base.BaseView;

/**
 * View for adding or editing a receiving address. The show methods fill the form fields one at a
 * time. hideDelete removes the delete button, and separate callbacks report a successful save and
 * a successful delete.
 */
public interface AddressEditView extends BaseView {

    /**
     * 显示标题
     *
     * @param title 标题
     */
    void showTitle(String title);

    /**
     * 显示收货人
     *
     * @param receiver 收货人
     */
    void showReceiver(String receiver);

    /**
     * 显示手机号码
     *
     * @param phone 手机号码
     */
    void showPhone(String phone);

    /**
     * 显示所在城市/地区
     *
     * @param area 所在城市
     */
    void showArea(String area);

    /**
     * 显示详情地址
     *
     * @param address 详情地址
     */
    void showAddressDetail(String address);

    /**
     * 显示是否为默认地址
     *
     * @param isDefaultAddress "0"或空格式为非默认地址，"1"格式为默认地址
     */
    void showDefaultAddress(String isDefaultAddress);

    /**
     * 隐藏删除按钮
     */
    void hideDelete();

    /**
     * 保存成功
     */
    void onSaveAddressSuccess();

    /**
     * 删除成功
     */
    void onDeleteAddressSuccess();

}

/*
 * Callback that takes the int position of the address item being edited.
 */
package com.norrira.hongbei.ui.adapter.listener;

/**
 * Describe: 编辑收货地址
 */
public interface OnEditAddressClickListener {
    void onEditAddressClick(int position);
}

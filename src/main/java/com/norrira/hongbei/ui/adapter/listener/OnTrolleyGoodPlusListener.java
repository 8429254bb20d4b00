/*
 * Callback that takes the int position of the cart item whose plus button was pressed.
 */
package com.norrira.hongbei.ui.adapter.listener;

/**
 * Describe: 购物车中加号的点击事件
 */
public interface OnTrolleyGoodPlusListener {
    void onTrolleyGoodPlus(int position);
}

/*
 * Callback that takes the int position of the cart item whose minus button was pressed.
 */
package com.norrira.hongbei.ui.adapter.listener;

/**
 * Describe: 购物车中减号的点击事件
 */
public interface OnTrolleyGoodReduceListener {
    void onTrolleyGoodReduce(int position);
}

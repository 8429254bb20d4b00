package com.norrira.hongbei.ui.adapter.listener;

/**
 * Describe: 确认收货按钮的点击事件
 */
public interface OnConfirmOrderClickListener {
    /**
     * position: 点击确认收货的按钮所在的 item 条目
     */
    void onConfirmOrderClick(int position);
}

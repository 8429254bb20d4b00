package com.norrira.hongbei.ui.adapter.listener;

/**
 * Describe: 点击取消订单事件
 */
public interface OnCancelOrderClickListener {
    /**
     * position: 表示点击取消订单按钮所处的 item 条目
     */
    void onCancelOrderClick(int position);
}

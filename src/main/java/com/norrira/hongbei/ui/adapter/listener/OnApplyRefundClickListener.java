package com.norrira.hongbei.ui.adapter.listener;

/**
 * Describe: 点击申请退款按钮事件
 */
public interface OnApplyRefundClickListener {
    /**
     * position: 表示点击申请退款按钮所处的 item 条目
     */
    void onApplyRefundClick(int position);
}

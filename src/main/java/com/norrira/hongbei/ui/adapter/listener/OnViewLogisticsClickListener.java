package com.norrira.hongbei.ui.adapter.listener;

/**
 * Describe: 订单物流查看事件的监听器
 */
public interface OnViewLogisticsClickListener {
    /**
     * position: 表示点击查看物流按钮所处的 item 条目
     */
    void onViewLogisticsClick(int position);
}

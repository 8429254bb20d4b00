package com.norrira.hongbei.ui.adapter.listener;

/**
 * Describe: 点击提醒发货事件
 */
public interface OnRemindSendClickListener {
    /**
     * position: 表示点击提醒发货按钮所处的 item 条目
     */
    void onRemindSendClick(int position);
}

package com.norrira.hongbei.ui.adapter.listener;

/**
 * Describe: 评价的点击事件监听器
 */
public interface OnCommentClickListener {
    /**
     * position: 用于标记在哪个 item 条目上执行的操作
     */
    void onCommentClick(int position);
}

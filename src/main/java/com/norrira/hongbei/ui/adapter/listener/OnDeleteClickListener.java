package com.norrira.hongbei.ui.adapter.listener;

/**
 * Describe: 确认删除 tip 的点击事件
 */
public interface OnDeleteClickListener {
    /**
     * position is the adapter index of the item whose delete was confirmed.
     */
    void onDeleteClick(int position);
}

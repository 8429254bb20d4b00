/*
 * Callback that takes the int position of the clicked item in its list.
 */
package com.norrira.hongbei.ui.adapter.listener;

/**
 * Describe: 删除评价的点击事件
 */
public interface OnDeleteCommentClickListener {
    void onDeleteCommentClick(int position);
}

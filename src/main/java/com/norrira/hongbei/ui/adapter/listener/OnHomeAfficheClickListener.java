/*
 * Callback that passes both the clicked item view and its position.
 */
package com.norrira.hongbei.ui.adapter.listener;

import android.view.View;

/**
 * Describe: 首页滚动公告点击事件
 */
public interface OnHomeAfficheClickListener {
    void onAfficheClick(View itemView, int position);
}

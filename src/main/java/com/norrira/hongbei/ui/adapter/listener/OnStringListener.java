/*
 * Callback that gives implementers the clicked string itself rather than a position.
 */
package com.norrira.hongbei.ui.adapter.listener;

/**
 * @Description: String 的点击事件
 */
public interface OnStringListener {
    void onStringClick(String itemString);
}

/*
 * Callback that pairs a string click with three parameterless hooks, all of which implementers
 * must provide.
 */
package com.norrira.hongbei.ui.adapter.listener;

/**
 * @Description: String 的点击事件
 */
public interface OnStringListener2 {
    void onStringClick2(String itemString);
    void onClickMore();
    void toCommentActivity();
    void loadingmore();
}

/*
 * Callback with two separate string-click methods, so one implementer can tell two click sources
 * apart.
 */
package com.norrira.hongbei.ui.adapter.listener;

/**
 * @Description: String 的点击事件
 */
public interface OnStringListener3 {
    void onStringClick2(String itemString);
    void onStringClick3(String itemString);
}

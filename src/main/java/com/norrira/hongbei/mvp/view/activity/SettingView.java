/*
 * Settings callbacks: cache size and result strings, logout success, and bound WeChat nickname and
 * phone text.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.mvp.base.BaseView;

public interface SettingView extends BaseView {
    void updateCacheSize(String size);
    void onCacheResult(String result);
    void onLogoutSuccess();
    void updateBindWeChat(String wy_nickname);
    void updateBindPhone(String tele);
}

/*
 * Extends BaseView with a single data-less callback for a successful login.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.mvp.base.BaseView;

public interface LoginView extends BaseView {

    /**
     * 登入成功
     */
    void onLoginSuccess();

}

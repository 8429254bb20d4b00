/*
 * Splash callbacks: an int count update, and IM connection success or error.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.mvp.base.BaseView;

public interface SplashView extends BaseView {
    void countUpdate(int count);

    void connectImSuccess();

    void connectError();
}

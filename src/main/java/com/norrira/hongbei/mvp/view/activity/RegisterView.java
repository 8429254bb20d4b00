/*
 * Register screen callbacks for a countdown count, a title and success.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.mvp.base.BaseView;

public interface RegisterView extends BaseView {
    void countDownUpdate(int count);
    void showTitle(String title);
    void onRegisterSuccess();
}

/*
 * Password update callbacks: an int countdown tick and update success.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.mvp.base.BaseView;

public interface UpdatePasswordView extends BaseView {
    void countDownUpdate(int count);
    void onUpdatePasswordSuccess();
}

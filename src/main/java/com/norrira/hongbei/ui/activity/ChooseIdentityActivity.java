/*
 * Shows the activity_choose_identity layout and does no further setup, because its init body is
 * empty.
 */
package com.norrira.hongbei.ui.activity;

import android.os.Bundle;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;

public class ChooseIdentityActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_identity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }
}

package com.norrira.hongbei.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseDialogFragment;

/**
 * 加载中对话框: a progress overlay shown while a request runs. It cannot be cancelled by the
 * user; DialogUtil.hideDialog closes it.
 */
public class LoadingDialogFragment extends BaseDialogFragment {

    /**
     * DialogUtil.showSimpleDialog creates it through Class.newInstance().
     */
    public LoadingDialogFragment() {
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        setCancelable(false);
    }
}

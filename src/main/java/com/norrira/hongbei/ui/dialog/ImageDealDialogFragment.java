/*
 * Shows a bottom-anchored, full-width dialog with a save button and a cancel button. init is empty
 * because the layout needs no data. Pressing save calls onSaveImageClick on the listener, when one
 * was set, and either button then dismisses the dialog.
 */
package com.norrira.hongbei.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseDialogFragment;

public class ImageDealDialogFragment extends BaseDialogFragment {
    private onSaveImageClickListener onSaveImageClickListener;

    @Override
    public void init(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        windowParams.windowAnimations = R.style.BottomDialogAnimation;
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowParams);
    }

    @OnClick({R.id.btn_save_local, R.id.btn_cancel})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_save_local) {
            if (onSaveImageClickListener != null) {
                onSaveImageClickListener.onSaveImageClick();
            }
        }
        dismiss();
    }

    public void setOnSaveImageClickListener(onSaveImageClickListener onSaveImageClickListener) {
        this.onSaveImageClickListener = onSaveImageClickListener;
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.dialog_image_deal;
    }

    public interface onSaveImageClickListener {
        void onSaveImageClick();
    }
}

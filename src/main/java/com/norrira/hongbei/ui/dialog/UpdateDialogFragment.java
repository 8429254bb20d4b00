/*
 * Shows a version-update prompt built from a VersionInfo read from the "bundle_version" argument.
 * init puts the version name into the title and the description into the body. onCreateDialog
 * stops touches outside the dialog and the back key from closing it. The update button notifies
 * the OnUpdateClickListener, if one is set, and then dismisses the dialog.
 */
package com.norrira.hongbei.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseDialogFragment;
import com.norrira.hongbei.bean.VersionInfo;

public class UpdateDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_update_content)
    AppCompatTextView tvUpdateContent;
    @BindView(R.id.tv_update_title)
    AppCompatTextView tvUpdateTitle;

    private OnUpdateClickListener onUpdateClickListener;

    private VersionInfo versionInfo;

    @Override
    public void init(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            versionInfo = bundle.getParcelable("bundle_version");
        }

        if (versionInfo != null) {
            tvUpdateTitle.setText(String.format("发现新版本:%s", versionInfo.getName()));
            String desc = versionInfo.getDesc();
            tvUpdateContent.setText(desc);
            tvUpdateContent.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        // Returning true for KEYCODE_BACK consumes both its down and up events, so back never
        // cancels the dialog; other keys return false and are handled as usual.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        return dialog;
    }

    @OnClick(R.id.btn_update)
    public void onViewClicked() {
        if (onUpdateClickListener != null) {
            onUpdateClickListener.onUpdateClick();
        }
        dismiss();
    }

    public void setOnUpdateClickListener(OnUpdateClickListener onUpdateClickListener) {
        this.onUpdateClickListener = onUpdateClickListener;
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.dialog_update;
    }

    public interface OnUpdateClickListener {
        void onUpdateClick();
    }
}

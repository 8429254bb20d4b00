/*
 * Shows a modal message dialog whose text comes from the fragment arguments and which reports
 * confirmation through an optional listener. init reads the message under the key alert_message,
 * and onCreateDialog stops touches outside the window from closing it. Both buttons close the
 * dialog, and confirm calls the listener first.
 */
package com.norrira.hongbei.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseDialogFragment;
import com.norrira.hongbei.utils.LogUtil;

/**
 * Describe: 通用的提示对话框
 */
public class AlertDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_alert_message)
    AppCompatTextView tvAlertMessage;

    /**
     * Optional; when it is null, confirm only dismisses the dialog.
     */
    private OnConfirmClickListener onConfirmClickListener;


    public AlertDialogFragment() {
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.dialog_alert;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments the message view keeps its layout text and no error is raised.
        if (arguments == null) {
            LogUtil.e(tag, "Dialog arguments empty!");
            return;
        }

        String message = arguments.getString("alert_message");

        tvAlertMessage.setText(message);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // There is no break here, so after notifying the listener this case falls through to
            // default and confirm also dismisses the dialog.
            case R.id.btn_confirm: {

                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirmClick();
                }
            }
            default: {
                dismiss();
            }
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}

/*
 * Shows a bottom-anchored, full-width dialog with a string wheel. The wheel's items and starting
 * position come from the fragment arguments "string_array_list" and "string_array_position". init
 * fills the wheel once the views are bound, and onStart places and sizes the window. A click on
 * either button closes the dialog, but only the confirm button reports the wheel's current string
 * and index to the listener set through setOnStringSelectListener.
 */
package com.norrira.hongbei.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseDialogFragment;
import com.norrira.hongbei.ui.widget.StringWheelView;
import com.norrira.hongbei.utils.LogUtil;

import java.util.ArrayList;

public class ChooseListDialogFragment extends BaseDialogFragment {
    @BindView(R.id.wheel_choose_list)
    StringWheelView wheelView;

    private OnStringSelectListener onStringSelectListener;

    @Override
    public void init(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            LogUtil.e(tag, "Dialog arguments empty!");
            return;
        }

        ArrayList<String> list = bundle.getStringArrayList("string_array_list");
        if (list == null || list.size() == 0) {
            LogUtil.e(tag, "String List empty!");
            return;
        }

        int position = bundle.getInt("string_array_position");
        wheelView.initData(list, position);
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

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_confirm) {
            if (onStringSelectListener != null) {
                onStringSelectListener.onStringSelect(wheelView.getSelectString(), wheelView.getSelectPosition());
            }
        }
        dismiss();
    }

    public void setOnStringSelectListener(OnStringSelectListener onStringSelectListener) {
        this.onStringSelectListener = onStringSelectListener;
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.dialog_choose_list;
    }

    public interface OnStringSelectListener {
        void onStringSelect(String selectString, int selectPos);
    }
}

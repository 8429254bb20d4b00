/*
 * Shows a bottom-anchored dialog that lists strings passed in the arguments and lets the user
 * toggle any of them. Each tap arrives through onStringClick from ChooseAdapter and adds the
 * string to, or removes it from, a comma-joined result. Confirm hands that result to the listener
 * and cancel discards it; both buttons close the dialog.
 */
package com.norrira.hongbei.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseDialogFragment;
import com.norrira.hongbei.ui.adapter.ChooseAdapter;
import com.norrira.hongbei.ui.adapter.listener.OnStringListener;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.utils.LogUtil;

import java.util.ArrayList;

public class ChooseDialogFragment extends BaseDialogFragment implements OnStringListener {

    @BindView(R.id.id_listview)
    RecyclerView listView;

    private ChooseAdapter chooseAdapter;
    private OnStringSelectListener onStringSelectListener;
    /**
     * Starts empty and holds the selected strings joined by commas in tap order.
     */
    private String result = "";

    @Override
    public void init(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // With missing arguments or an empty list, init returns before any adapter is set, so the
        // list shows nothing.
        if (bundle == null) {
            LogUtil.e(tag, "Dialog arguments empty!");
            return;
        }
        ArrayList<String> stringList = bundle.getStringArrayList("string_array_list");
        if (stringList == null || stringList.size() == 0) {
            LogUtil.e(tag, "String List empty!");
            return;
        }
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.addItemDecoration(new LineItemDecoration(context, 0, 10.0F));
        chooseAdapter = new ChooseAdapter(stringList);
        // The adapter calls onStringClick on this dialog for each tapped row.
        chooseAdapter.setItemOnclickListen(this);
        listView.setAdapter(chooseAdapter);
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.dialog_choose;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                break;
            case R.id.btn_confirm:
                // Passes the joined selection, which is the empty string when nothing is selected.
                onStringSelectListener.onStringSelect(result);
                break;
            default:
                break;
        }
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置对话框大小
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.windowAnimations = R.style.BottomDialogAnimation;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }


    public void setOnStringSelectListener(OnStringSelectListener onStringSelectListener) {
        this.onStringSelectListener = onStringSelectListener;
    }

    @Override
    public void onStringClick(String str) {
        // Wrapping in commas matches whole entries only: for result ab,b a tap on b matches ,b,
        // and not the b inside ab. Removal example: a,b,c with a tap on b becomes ,a,c, and then
        // a,c, after substring(1).
        if(("," + result + ",").contains("," + str + ",")){
            result = ("," + result + ",").replace("," + str + ",", ",").substring(1);
        }else {
            // Adding appends after a comma, unless result is empty: x with a tap on y becomes x,y.
            result = result.isEmpty() ? str : result + "," + str;
        }
        // Strips the trailing comma that removal leaves, turning a,c, into a,c; removing the only
        // entry a gives an empty result.
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
    }

    public interface OnStringSelectListener {
        void onStringSelect(String str);
    }
}

/*
 * Base dialog fragment that builds its Dialog with R.style.DialogTheme and inflates the layout
 * from getDialogLayoutId(). It binds the views with ButterKnife and then hands the root view to
 * init(). It keeps the context it receives in onAttach, because onCreateDialog needs it. The
 * bindings are released in onDestroyView, and every lifecycle callback is logged under the class
 * name.
 */
package com.norrira.hongbei.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norrira.hongbei.R;
import com.norrira.hongbei.utils.LogUtil;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * TAG log
     */
    public String tag = getClass().getName();

    private Unbinder unbinder;

    /**
     * Set in onAttach, so it is available from onCreateDialog onward but is null before the
     * fragment is attached.
     */
    public Context context;

    @Override
    public void onAttach(Context context) {
        LogUtil.v(tag, "onAttach");
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.v(tag, "onCreate");
        super.onCreate(savedInstanceState);
    }

    /**
     * Uses the context stored in onAttach, which the framework calls before onCreateDialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LogUtil.v(tag, "onCreateDialog");
        return new Dialog(context, R.style.DialogTheme);
    }

    /**
     * The view is inflated against container with attach set to false, because the dialog attaches
     * it. init() runs after binding and before the view is returned, so subclasses can use the
     * bound fields inside it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LogUtil.v(tag, "onCreateView");
        View view = inflater.inflate(getDialogLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        init(view, savedInstanceState);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        LogUtil.v(tag, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        LogUtil.v(tag, "onStart");
        super.onStart();
    }

    @Override
    public void onResume() {
        LogUtil.v(tag, "onResume");
        super.onResume();
    }

    @Override
    public void onPause() {
        LogUtil.v(tag, "onPause");
        super.onPause();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        LogUtil.v(tag, "onCancel");
        super.onCancel(dialog);
    }

    @Override
    public void onStop() {
        LogUtil.v(tag, "onStop");
        super.onStop();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        LogUtil.v(tag, "onDismiss");
        super.onDismiss(dialog);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        LogUtil.v(tag, "onSaveInstanceState");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        LogUtil.v(tag, "onActivityResult-->requestCode:" + requestCode + ",resultCode:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.v(tag, "onRequestPermissionsResult-->requestCode:" + requestCode);
        StringBuilder result;
        // Assumes grantResults is at least as long as permissions; each pair is logged as Granted
        // or Denied.
        for (int i = 0, length = permissions.length; i < length; i++) {
            result = new StringBuilder();
            result.append("onRequestPermissionsResult-->permission:");
            result.append(permissions[i]);
            result.append(",state:");
            result.append(grantResults[i] == PackageManager.PERMISSION_GRANTED ? "Granted" : "Denied");
            LogUtil.v(tag, result.toString());
        }
    }

    @Override
    public void onDestroyView() {
        LogUtil.v(tag, "onDestroyView");
        // This relies on onCreateView having set unbinder. The bindings are released before super
        // tears the view down.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        LogUtil.v(tag, "onDetach");
        super.onDetach();
    }

    /**
     * 获取布局
     *
     * @return R.layout
     */
    public abstract int getDialogLayoutId();

    /**
     * 初始化
     *
     * @param savedInstanceState resume
     */
    public abstract void init(View view, Bundle savedInstanceState);
}

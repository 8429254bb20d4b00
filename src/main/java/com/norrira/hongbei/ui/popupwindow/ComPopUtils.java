/*
 * Shows one filter drop-down (CommonFilterPop) at a time below an anchor view and dims the host
 * activity's window while it is open. showFilterPopupWindow closes both the caller's popup and the
 * one this class last showed, builds a fresh popup from the list, records it in a static weak
 * reference and shows it. filterTabToggle wraps this for a group of check-box tabs: it unchecks
 * the other tabs on open, and on dismiss it unchecks the first tab and restores full window
 * opacity. CustomerDismissListener is a no-op base that callers subclass to handle dismissal.
 */
package com.norrira.hongbei.ui.popupwindow;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.norrira.hongbei.ui.adapter.CommonFilterPop;

import java.lang.ref.WeakReference;
import java.util.List;

public class ComPopUtils {
    /**
     * Weak, so this static field does not keep a popup alive; get() may return null once the popup
     * has been collected, and dismissShownPop treats that as nothing shown.
     */
    private static WeakReference<CommonFilterPop> sShownPop;

    private static void dismissShownPop() {
        CommonFilterPop shown = sShownPop == null ? null : sShownPop.get();
        if (shown != null && shown.isShowing()) {
            shown.dismiss();
        }
    }
    /**
     * Passes alpha 0, which the full overload turns into the default dim of 0.6.
     */
    public static void showFilterPopupWindow(Activity activity, CommonFilterPop pwFilterDialog, View anchorView, List<String> list, AdapterView.OnItemClickListener listener, ComPopUtils.CustomerDismissListener dismissListener) {
        showFilterPopupWindow(activity, pwFilterDialog, anchorView, list, listener, dismissListener, 0.0f);
    }

    public static void showFilterPopupWindow(Activity activity, CommonFilterPop pwFilterDialog, View anchorView, List<String> list, AdapterView.OnItemClickListener listener, ComPopUtils.CustomerDismissListener dismissListener, float alpha) {
        if (pwFilterDialog != null && pwFilterDialog.isShowing()) {
            pwFilterDialog.dismiss();
        }

        // Also closes the popup this class showed last, even when the caller passes a different or
        // null instance, so a repeat call does not leave the earlier drop-down open.
        dismissShownPop();

        pwFilterDialog = new CommonFilterPop(activity, list);
        sShownPop = new WeakReference<>(pwFilterDialog);
        pwFilterDialog.setOnDismissListener(dismissListener);
        pwFilterDialog.setOnItemSelectedListener(listener);
        // Zero means use the default: alpha 0 gives 0.6, and alpha 0.3 stays 0.3. A fully
        // transparent window therefore cannot be requested here.
        float backgroundAlpha = 0.0F == alpha ? 0.6F : alpha;
        // The dim stays until a dismiss listener resets lp.alpha; the listener built in
        // filterTabToggle sets it back to 1.0.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = backgroundAlpha;
        activity.getWindow().setAttributes(lp);
        pwFilterDialog.showAsDropDown(anchorView);
    }

    public static void hidePopListView(CommonFilterPop pwFilterDialog) {
        if (pwFilterDialog != null && pwFilterDialog.isShowing()) {
            pwFilterDialog.dismiss();
        }

    }

    public static void filterTabToggle(Activity activity, CommonFilterPop pwFilterDialog, boolean isShow, View anchorView, List<String> list, AdapterView.OnItemClickListener listener, CheckBox... tabs) {
        if (isShow) {
            // With no tabs there is no tab to uncheck on dismiss, so the popup is not shown at
            // all.
            if (tabs.length <= 0) {
                return;
            }

            // Starts at 1 because tabs[0] is the tab that opens the popup and keeps its checked
            // state; every other tab is unchecked.
            for (int i = 1; i < tabs.length; ++i) {
                tabs[i].setChecked(false);
            }

            showFilterPopupWindow(activity, pwFilterDialog, anchorView, list, listener, new ComPopUtils.CustomerDismissListener() {
                public void onDismiss() {
                    super.onDismiss();
                    // Undoes both effects of opening: unchecks the tab that opened the popup and
                    // restores full window opacity.
                    tabs[0].setChecked(false);
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    lp.alpha = 1.0F;
                    activity.getWindow().setAttributes(lp);
                }
            });
        } else {
            hidePopListView(pwFilterDialog);
            // Also closes the popup this class last showed, in case the caller's reference is a
            // different instance.
            dismissShownPop();
        }

    }

    /**
     * Base with an empty onDismiss, so anonymous subclasses override only what they need and can
     * safely call super.
     */
    public static class CustomerDismissListener implements PopupWindow.OnDismissListener {
        public CustomerDismissListener() {
        }

        public void onDismiss() {
        }
    }
}

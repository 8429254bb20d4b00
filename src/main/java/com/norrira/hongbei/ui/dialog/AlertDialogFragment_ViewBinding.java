/*
 * Connects an AlertDialogFragment to its inflated view: it looks up the message text view and both
 * buttons, and routes their clicks to onViewClicked through debouncing listeners. unbind undoes
 * this once, clearing the field and the listeners so the views are no longer referenced.
 */
package com.norrira.hongbei.ui.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

public class AlertDialogFragment_ViewBinding implements Unbinder {

    private AlertDialogFragment target;

    private View btnCancelView;
    private View btnConfirmView;

    public AlertDialogFragment_ViewBinding(final AlertDialogFragment target, View source) {
        this.target = target;

        // Required lookups throw with the quoted description when the id is missing from the
        // layout.
        target.tvAlertMessage = Utils.findRequiredViewAsType(source, R.id.tv_alert_message, "field 'tvAlertMessage'", AppCompatTextView.class);
        btnCancelView = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        btnCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        btnConfirmView = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        btnConfirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AlertDialogFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks this binding as released before the views are detached.
        this.target = null;

        target.tvAlertMessage = null;

        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}

/*
 * Binds CustomerConversationActivity's back icon, title, message list, input box and title bar,
 * and sends taps on the back icon and the send button to onViewClicked. The constructor does every
 * lookup and fails on any id missing from the root view. unbind nulls the five fields, detaches
 * the two listeners and refuses a second call.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

public class CustomerConversationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind to mark that the bindings are gone.
     */
    private CustomerConversationActivity target;

    /**
     * The back icon and the send button, kept only so their listeners can be removed later.
     */
    private View view7f080127;
    private View view7f080080;

    @UiThread
    public CustomerConversationActivity_ViewBinding(CustomerConversationActivity target) {
        // The decor view is the lookup root when binding straight to the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerConversationActivity_ViewBinding(final CustomerConversationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
        target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
        view7f080127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
        target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rv_messages, "field 'rvMessages'", RecyclerView.class);
        target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", AppCompatEditText.class);
        target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
        // The send button has no field; it is looked up only for its listener.
        view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
        view7f080080 = view;
        // Debounced, so a quick second tap on send before the first has been dispatched is dropped
        // rather than sending the text twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerConversationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The RecyclerView and EditText references are cleared too, so the activity keeps no views
        // after unbind.
        target.ivBackTitle = null;
        target.tvNameTitle = null;
        target.rvMessages = null;
        target.etMessage = null;
        target.layoutTitleBar = null;

        view7f080127.setOnClickListener(null);
        view7f080127 = null;
        view7f080080.setOnClickListener(null);
        view7f080080 = null;
    }
}

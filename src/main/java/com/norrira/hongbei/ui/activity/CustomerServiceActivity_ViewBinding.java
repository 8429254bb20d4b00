/*
 * Connects the activity's ButterKnife-annotated fields and its click handler to views found under
 * a source view, and undoes that wiring in unbind. Both clickable views, the back icon and the
 * send button, route to onViewClicked, so the switch there must handle both ids.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder
{
    private CustomerServiceActivity target;

    private View ivBackTitleView;
    private View btnSendView;

    /**
     * Uses the window's decor view as the search root, so every bound id must exist in the
     * activity's inflated layout. findRequiredView throws when one is missing.
     */
    public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source)
    {
        this.target = target;

        View view;
        // The back icon is both a field and a click target. It is looked up once, cast for the
        // field, and kept in ivBackTitleView so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
        target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
        ivBackTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
        target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rv_messages, "field 'rvMessages'", RecyclerView.class);
        target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", AppCompatEditText.class);
        target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
        // The send button has no field on the activity, only a click binding, so the only
        // reference to it is btnSendView.
        view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
        btnSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        CustomerServiceActivity target = this.target;
        // A second unbind call throws, because the first call already cleared target.
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBackTitle = null;
        target.tvNameTitle = null;
        target.rvMessages = null;
        target.etMessage = null;
        target.layoutTitleBar = null;

        // Besides nulling the fields, the listeners are removed, so the views no longer reach the
        // activity through the anonymous click listeners.
        ivBackTitleView.setOnClickListener(null);
        ivBackTitleView = null;
        btnSendView.setOnClickListener(null);
        btnSendView = null;
    }
}

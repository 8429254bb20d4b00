/*
 * Binds CourseDetailActivity's back icon, title and three course text views, and sends taps on the
 * back icon, customer-service button and apply button to onViewClicked. Binding happens once in
 * the constructor against a root view; unbind reverses it by nulling the five fields and detaching
 * the three listeners, and throws if called again.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

public class CourseDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind's null check relies on this.
     */
    private CourseDetailActivity target;

    /**
     * Hold the back icon, customer-service button and apply button so their listeners can be
     * cleared.
     */
    private View view7f080127;
    private View view7f08005e;
    private View view7f08004f;

    @UiThread
    public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
        // Searches from the decor view, so the content view must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the typed field and the click handler; castView fails if the view
        // is not an AppCompatImageView.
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
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", AppCompatTextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", AppCompatTextView.class);
        // The customer-service and apply buttons are bound for clicks only; no field on the
        // activity keeps them.
        view = Utils.findRequiredView(source, R.id.btn_customer_service, "method 'onViewClicked'");
        view7f08005e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onViewClicked'");
        view7f08004f = view;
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
        CourseDetailActivity target = this.target;
        if (target == null) {
            // A second call lands here because the first set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBackTitle = null;
        target.tvNameTitle = null;
        target.tvName = null;
        target.tvIntroduce = null;
        target.tvDescribe = null;

        // Detaching listeners stops a stray tap after unbind from reaching a target whose fields
        // are now null.
        view7f080127.setOnClickListener(null);
        view7f080127 = null;
        view7f08005e.setOnClickListener(null);
        view7f08005e = null;
        view7f08004f.setOnClickListener(null);
        view7f08004f = null;
    }
}

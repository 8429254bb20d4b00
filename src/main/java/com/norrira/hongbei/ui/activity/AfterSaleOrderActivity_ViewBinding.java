/*
 * Binds the after-sale order screen's title bar, tab strip and pager views from a root view into
 * the activity's fields. It also wires the back icon's click to the activity's no-argument
 * onViewClicked. The constructor does every lookup at once and fails on any missing or mistyped
 * view. unbind reverses the work, clearing each field and detaching the one click listener it
 * kept.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norrira.hongbei.R;

public class AfterSaleOrderActivity_ViewBinding implements Unbinder {
    private AfterSaleOrderActivity target;

    /**
     * Holds the back icon so unbind can remove its click listener; the other views get no
     * listener, so no reference to them is kept here.
     */
    private View view7f080127;

    public AfterSaleOrderActivity_ViewBinding(AfterSaleOrderActivity target) {
        // Uses the window's decor view as the search root, so the lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public AfterSaleOrderActivity_ViewBinding(final AfterSaleOrderActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and "
                        + "method 'onViewClicked'");
        target.ivBackTitle = Utils
                .castView(view, R.id.iv_back_title, "field 'ivBackTitle'",
                        AppCompatImageView.class);
        view7f080127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvNameTitle = Utils
                .findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'",
                        AppCompatTextView.class);
        target.layoutTitleBar = Utils
                .findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'",
                        ConstraintLayout.class);
        target.tabOrder = Utils
                .findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'",
                        TabLayout.class);
        target.vpOrder = Utils
                .findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'",
                        ViewPager.class);
    }

    @Override
    public void unbind() {
        AfterSaleOrderActivity target = this.target;
        if (target == null) {
            // A second unbind call lands here because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBackTitle = null;
        target.tvNameTitle = null;
        target.layoutTitleBar = null;
        target.tabOrder = null;
        target.vpOrder = null;

        view7f080127.setOnClickListener(null);
        view7f080127 = null;

    }
}

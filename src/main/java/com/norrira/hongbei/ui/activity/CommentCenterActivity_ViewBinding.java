/*
 * Binds CommentCenterActivity's five annotated fields to views looked up by id and routes
 * back-icon clicks to onViewClicked. It keeps that clickable view so unbind can detach its
 * listener. unbind clears the fields and throws if it is called a second time.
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

public class CommentCenterActivity_ViewBinding implements Unbinder
{
    private CommentCenterActivity target;

    /**
     * Holds the back icon so unbind can remove its click listener.
     */
    private View view7f080127;

    public CommentCenterActivity_ViewBinding(CommentCenterActivity target)
    {
        this(target, target.getWindow()
                           .getDecorView());
    }

    public CommentCenterActivity_ViewBinding(final CommentCenterActivity target, View source)
    {
        this.target = target;

        View view;
        // Throws if the layout lacks the id; the debounced listener below lets a rapid double tap
        // reach onViewClicked only once.
        view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
        target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
        view7f080127 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
        target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
        target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", TabLayout.class);
        target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
    }

    @Override
    public void unbind()
    {
        CommentCenterActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackTitle = null;
        target.tvNameTitle = null;
        target.layoutTitleBar = null;
        target.tabOrder = null;
        target.vpOrder = null;

        // Detaching the listener drops the anonymous class that references the activity.
        view7f080127.setOnClickListener(null);
		view7f080127 = null;
    }
}

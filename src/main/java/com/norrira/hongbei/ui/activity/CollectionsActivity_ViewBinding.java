/*
 * Binds CollectionsActivity's annotated fields to views looked up by id and routes clicks on the
 * back icon, the right-hand title label, the select-all button and the delete button to
 * onViewClicked. Each clickable view is also kept here so that unbind can detach its listener.
 * unbind clears the activity's view fields and these listeners, and it may be called only once per
 * binding.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableTextView;

public class CollectionsActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, and that null value is what marks the binding as already cleared.
     */
    private CollectionsActivity target;

    /**
     * These fields hold the four clickable views so their listeners can be removed later; the
     * delete button has no field on the activity, so this is its only reference.
     */
    private View view7f080127;
    private View view7f0802b3;
    private View view7f08007f;
    private View view7f08005f;

    public CollectionsActivity_ViewBinding(CollectionsActivity target)
    {
        // Passing the decor view makes the lookup search the activity's whole window.
        this(target, target.getWindow()
                           .getDecorView());
    }

    public CollectionsActivity_ViewBinding(final CollectionsActivity target, View source)
    {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, and the message names the field and
        // method that needed it.
        view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
        target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
        view7f080127 = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being handled, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_function, "field 'tvRightFunction' and method 'onViewClicked'");
        target.tvRightFunction = Utils.castView(view, R.id.tv_right_function, "field 'tvRightFunction'", AppCompatTextView.class);
        view7f0802b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
        target.rvCollections = Utils.findRequiredViewAsType(source, R.id.rv_collections, "field 'rvCollections'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_select_all, "field 'btnSelectAll' and method 'onViewClicked'");
        target.btnSelectAll = Utils.castView(view, R.id.btn_select_all, "field 'btnSelectAll'", DrawableTextView.class);
        view7f08007f = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.flManage = Utils.findRequiredViewAsType(source, R.id.fl_manage, "field 'flManage'", FrameLayout.class);
        // The delete button is bound for its click alone, so only the listener is set and no
        // activity field is assigned.
        view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
		view7f08005f = view;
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
        CollectionsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackTitle = null;
        target.tvNameTitle = null;
        target.tvRightFunction = null;
        target.layoutTitleBar = null;
        target.rvCollections = null;
        target.btnSelectAll = null;
        target.flManage = null;

        // Removing the listeners drops the anonymous classes that reference the activity, so the
        // views no longer keep it reachable.
        view7f080127.setOnClickListener(null);
		view7f080127 = null;
        view7f0802b3.setOnClickListener(null);
		view7f0802b3 = null;
        view7f08007f.setOnClickListener(null);
		view7f08007f = null;
        view7f08005f.setOnClickListener(null);
		view7f08005f = null;
    }
}

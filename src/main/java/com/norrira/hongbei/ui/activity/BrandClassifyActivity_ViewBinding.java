/*
 * Connects a BrandClassifyActivity to its layout. The constructor finds seven required views by id
 * and puts them into the activity's fields, and only the back button gets a click listener, which
 * calls onViewClicked. unbind() clears those fields and that listener and may run only once.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableEditText;
import com.norrira.hongbei.ui.widget.SlopSwipeRefreshLayout;

public class BrandClassifyActivity_ViewBinding implements Unbinder {
    private BrandClassifyActivity target;

    /**
     * The back button view, kept only so unbind() can remove its listener.
     */
    private View view7f09014c;

    public BrandClassifyActivity_ViewBinding(BrandClassifyActivity target) {
        // Searches the whole decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BrandClassifyActivity_ViewBinding(final BrandClassifyActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of the wrong class, throws here with the field name in the
        // message.
        view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
        target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
        view7f09014c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", DrawableEditText.class);
        target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
        target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", AppCompatTextView.class);
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SlopSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BrandClassifyActivity target = this.target;
        // Nulling target first makes a second unbind() throw instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackTitle = null;
        target.etSearch = null;
        target.rvBrand = null;
        target.btnApply = null;
        target.tvNameTitle = null;
        target.appBarLayout = null;
        target.refreshLayout = null;

        // Removing the listener drops the reference to the activity that the back button's
        // listener captured.
        view7f09014c.setOnClickListener(null);
        view7f09014c = null;
    }
}

/*
 * Links the four view fields of OrderPageFragment to views in its layout, and later clears them.
 * The constructor looks up each id in source and assigns it to the matching field; a missing view
 * or a view of the wrong type fails with a message that names the field.
 */
package com.norrira.hongbei.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.classic.common.MultipleStatusView;
import com.norrira.hongbei.R;

public class OrderPageFragment_ViewBinding implements Unbinder {
    private OrderPageFragment target;

    public OrderPageFragment_ViewBinding(OrderPageFragment target, View source) {
        this.target = target;

        target.rvOrderPage = Utils.findRequiredViewAsType(source, R.id.rv_order_page, "field 'rvOrderPage'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", BGARefreshLayout.class);
        target.idMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.id_multipleStatusView, "field 'idMultipleStatusView'", MultipleStatusView.class);
    }

    @Override
    public void unbind() {
        OrderPageFragment target = this.target;
        // Clearing target first makes any second call throw; the fields are nulled afterwards,
        // which is why the fragment checks contentView for null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOrderPage = null;
        target.refreshLayout = null;
        target.contentView = null;
        target.idMultipleStatusView = null;
    }
}

/*
 * Assigns the four views that an AfterSalePageFragment needs from its inflated layout and clears
 * them again on unbind. No click handlers are attached, so unbind only nulls the target's fields.
 */
package com.norrira.hongbei.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.classic.common.MultipleStatusView;
import com.norrira.hongbei.R;

public class AfterSalePageFragment_ViewBinding implements Unbinder {
  private AfterSalePageFragment target;

  public AfterSalePageFragment_ViewBinding(AfterSalePageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class, naming the field in the message, so a layout mismatch fails at bind time.
    target.rvOrderPage = Utils.findRequiredViewAsType(source, R.id.rv_order_page, "field 'rvOrderPage'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", BGARefreshLayout.class);
    target.idMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.id_multipleStatusView, "field 'idMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSalePageFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderPage = null;
    target.refreshLayout = null;
    target.contentView = null;
    target.idMultipleStatusView = null;
  }
}

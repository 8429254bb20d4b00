/*
 * Fills in the four view fields of BrandListFragment by looking up their ids under a root view,
 * and sets them back to null on unbind. Each lookup fails with an exception if the id is missing
 * or the view has another type. unbind works once; a second call throws because the target
 * reference has already been cleared.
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

public class BrandListFragment_ViewBinding implements Unbinder {
  private BrandListFragment target;

  /**
   * The source must be the inflated root that contains all four ids.
   */
  public BrandListFragment_ViewBinding(BrandListFragment target, View source) {
    this.target = target;

    target.rvNewsPage = Utils.findRequiredViewAsType(source, R.id.rv_news_page, "field 'rvNewsPage'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.idMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.id_multipleStatusView, "field 'idMultipleStatusView'", MultipleStatusView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    BrandListFragment target = this.target;
    // Guards against calling unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNewsPage = null;
    target.refreshLayout = null;
    target.idMultipleStatusView = null;
    target.contentView = null;
  }
}

/*
 * Looks up the grid and the refresh layout under source into MallPageFragment's fields, throwing
 * if either is missing or of the wrong type. unbind nulls them once and fails on a second call.
 */
package com.norrira.hongbei.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

public class MallPageFragment_ViewBinding implements Unbinder {
  private MallPageFragment target;

  public MallPageFragment_ViewBinding(MallPageFragment target, View source) {
    this.target = target;

    target.rvNewsPage = Utils.findRequiredViewAsType(source, R.id.rv_news_page, "field 'rvNewsPage'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MallPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNewsPage = null;
    target.refreshLayout = null;
  }
}

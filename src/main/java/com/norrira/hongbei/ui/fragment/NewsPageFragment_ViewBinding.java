/*
 * Finds the four views that NewsPageFragment declares with @BindView and stores them in its
 * fields, throwing during construction if any id is missing or has another type. unbind nulls
 * those fields and may be called only once.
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

public class NewsPageFragment_ViewBinding implements Unbinder {
  private NewsPageFragment target;

  public NewsPageFragment_ViewBinding(NewsPageFragment target, View source) {
    this.target = target;

    target.rvNewsPage = Utils.findRequiredViewAsType(source, R.id.rv_news_page, "field 'rvNewsPage'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", BGARefreshLayout.class);
    target.idMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.id_multipleStatusView, "field 'idMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    // A second call finds null here and throws. The fragment checks contentView for null before
    // using it, which covers callbacks that run after this.
    NewsPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNewsPage = null;
    target.refreshLayout = null;
    target.contentView = null;
    target.idMultipleStatusView = null;
  }
}

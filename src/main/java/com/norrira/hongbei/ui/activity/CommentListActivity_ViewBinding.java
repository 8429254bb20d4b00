/*
 * Binds the comment list activity's title bar, list and refresh layout views to its fields by id.
 * Clicks on the back icon, the only view given a listener, go to onViewClicked, and unbind clears
 * the fields and that listener and throws if it is called twice.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.SlopSwipeRefreshLayout;

public class CommentListActivity_ViewBinding implements Unbinder {
  private CommentListActivity target;

  private View ivBackTitleView;

  public CommentListActivity_ViewBinding(CommentListActivity target) {
    // Searches from the window's decor view, so the content layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommentListActivity_ViewBinding(final CommentListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    target.rvRecommendGood = Utils.findRequiredViewAsType(source, R.id.rv_recommend_goods, "field 'rvRecommendGood'", RecyclerView.class);
    // The view with this id must be a SlopSwipeRefreshLayout, or the typed lookup throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SlopSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommentListActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.layoutTitleBar = null;
    target.rvRecommendGood = null;
    target.refreshLayout = null;

    // Detaching the listener stops the back icon from holding the activity through the anonymous
    // class.
    ivBackTitleView.setOnClickListener(null);
    ivBackTitleView = null;
  }
}

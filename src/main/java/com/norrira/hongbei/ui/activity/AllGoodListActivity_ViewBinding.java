/*
 * Connects AllGoodListActivity's annotated fields to the views of its layout and forwards
 * back-button clicks to onViewClicked. The one-argument constructor searches the window's decor
 * view, and each lookup throws an exception naming the field if the view is missing or of the
 * wrong type. unbind clears the fields and the click listener and can run only once.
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

public class AllGoodListActivity_ViewBinding implements Unbinder {
  private AllGoodListActivity target;

  private View ivBackTitleView;

  public AllGoodListActivity_ViewBinding(AllGoodListActivity target) {
    // Uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public AllGoodListActivity_ViewBinding(final AllGoodListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    // Kept so unbind can detach the click listener later.
    ivBackTitleView = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread re-enables
    // it, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    target.rvRecommendGood = Utils.findRequiredViewAsType(source, R.id.rv_recommend_goods, "field 'rvRecommendGood'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SlopSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllGoodListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind fails at the check above.
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.layoutTitleBar = null;
    target.rvRecommendGood = null;
    target.refreshLayout = null;

    ivBackTitleView.setOnClickListener(null);
    ivBackTitleView = null;
  }
}

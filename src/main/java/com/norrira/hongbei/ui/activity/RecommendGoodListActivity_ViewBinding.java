/*
 * Binds the views of the recommended goods list screen into the fields of a
 * RecommendGoodListActivity and sends clicks on the back arrow to its onViewClicked method. The
 * constructor looks up every view once from a source view and stores it on the target. unbind
 * reverses this: it nulls the target's fields and detaches the one click listener, and it may run
 * only once.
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

public class RecommendGoodListActivity_ViewBinding implements Unbinder {
  private RecommendGoodListActivity target;

  private View ivBackTitleView;

  public RecommendGoodListActivity_ViewBinding(RecommendGoodListActivity target) {
    // With no source view given, the window's decor view is the root that all ids are searched
    // under, so the activity's content must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendGoodListActivity_ViewBinding(final RecommendGoodListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so a missing back arrow fails
    // here at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    target.rvRecommendGood = Utils.findRequiredViewAsType(source, R.id.rv_recommend_goods, "field 'rvRecommendGood'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SlopSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecommendGoodListActivity target = this.target;
    // A second unbind call fails fast, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.layoutTitleBar = null;
    target.rvRecommendGood = null;
    target.refreshLayout = null;

    // The listener is detached through the kept view reference, since the target's field was
    // nulled just above.
    ivBackTitleView.setOnClickListener(null);
    ivBackTitleView = null;
  }
}

/*
 * Connects GoodDetailActivity's four view fields to views in the layout and routes clicks on six
 * views to its onViewClicked. Each listener is ButterKnife's DebouncingOnClickListener, which
 * collapses rapid repeated taps into one dispatch. The view fields keep each clicked view so
 * unbind can detach its listener, and unbind may run only once per binding.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableTextView;

public class GoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind clears it, and a null value marks the binding as already
   * released.
   */
  private GoodDetailActivity target;

  /**
   * Holds the collect button so unbind can remove its listener; the fields below do the same for
   * the store, add-to-cart, buy, back and customer service views, in that order.
   */
  private View view2131230808;

  private View view2131230856;

  private View view2131230796;

  private View view2131230805;

  private View view2131231015;

  private View view2131231027;

  @UiThread
  public GoodDetailActivity_ViewBinding(GoodDetailActivity target) {
    // Searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodDetailActivity_ViewBinding(final GoodDetailActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time and not later.
    target.tabGood = Utils.findRequiredViewAsType(source, R.id.tab_good, "field 'tabGood'", TabLayout.class);
    target.rvGoodDetail = Utils.findRequiredViewAsType(source, R.id.rv_good_detail, "field 'rvGoodDetail'", RecyclerView.class);
    // The collect button is both a field and a click source, so it is found once, cast for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onViewClicked'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", DrawableTextView.class);
    view2131230808 = view;
    // All six listeners forward to the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTrolleyCount = Utils.findRequiredViewAsType(source, R.id.tv_trolley_count, "field 'tvTrolleyCount'", AppCompatTextView.class);
    // The back view is bound only for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "method 'onViewClicked'");
    view2131231015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customer_service, "method 'onViewClicked'");
    view2131231027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_store, "method 'onViewClicked'");
    view2131230856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_to_trolley, "method 'onViewClicked'");
    view2131230796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onViewClicked'");
    view2131230805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDetailActivity target = this.target;
    // A second call throws IllegalStateException and does not silently pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.tabGood = null;
    target.rvGoodDetail = null;
    target.btnCollect = null;
    target.tvTrolleyCount = null;

    // Removing the listeners releases the anonymous listeners, each of which holds target.
    view2131230808.setOnClickListener(null);
    view2131230808 = null;
    view2131230856.setOnClickListener(null);
    view2131230856 = null;
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
    view2131230805.setOnClickListener(null);
    view2131230805 = null;
    view2131231015.setOnClickListener(null);
    view2131231015 = null;
    view2131231027.setOnClickListener(null);
    view2131231027 = null;
  }
}

/*
 * Connects ScoreDetailActivity's layout to its fields and its click handler. The constructor looks
 * up each view by id, casts and stores the five annotated fields, and gives all six clickable
 * views a debouncing listener that calls onViewClicked. It keeps its own reference to each
 * clickable view so unbind can detach the listeners later. unbind clears the target's fields and
 * every listener, and may run only once.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableTextView;

public class ScoreDetailActivity_ViewBinding implements Unbinder {
  private ScoreDetailActivity target;

  private View btnCollectView;

  private View btnBuyView;

  private View ivBackTitleView;

  private View ivCustomerServiceView;

  private View btnStoreView;

  private View btnAddToTrolleyView;

  public ScoreDetailActivity_ViewBinding(ScoreDetailActivity target) {
    // Binds against the whole window, so each id must exist somewhere in the decor view tree.
    this(target, target.getWindow().getDecorView());
  }

  public ScoreDetailActivity_ViewBinding(final ScoreDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description when the id is missing or the view
    // has another type, so a layout mismatch shows up at bind time instead of as a null field
    // later.
    target.tabGood = Utils.findRequiredViewAsType(source, R.id.tab_good, "field 'tabGood'", TabLayout.class);
    target.rvGoodDetail = Utils.findRequiredViewAsType(source, R.id.rv_good_detail, "field 'rvGoodDetail'", RecyclerView.class);
    // btn_collect is both a field and a click source, so it is looked up once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onViewClicked'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", DrawableTextView.class);
    btnCollectView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, limiting
    // double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTrolleyCount = Utils.findRequiredViewAsType(source, R.id.tv_trolley_count, "field 'tvTrolleyCount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", AppCompatTextView.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These four views are bound only for their clicks; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "method 'onViewClicked'");
    ivBackTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customer_service, "method 'onViewClicked'");
    ivCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_store, "method 'onViewClicked'");
    btnStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_to_trolley, "method 'onViewClicked'");
    btnAddToTrolleyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ScoreDetailActivity target = this.target;
    // The target is nulled right after this check, so a second unbind throws here instead of
    // clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabGood = null;
    target.rvGoodDetail = null;
    target.btnCollect = null;
    target.tvTrolleyCount = null;
    target.btnBuy = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    btnCollectView.setOnClickListener(null);
    btnCollectView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    ivBackTitleView.setOnClickListener(null);
    ivBackTitleView = null;
    ivCustomerServiceView.setOnClickListener(null);
    ivCustomerServiceView = null;
    btnStoreView.setOnClickListener(null);
    btnStoreView = null;
    btnAddToTrolleyView.setOnClickListener(null);
    btnAddToTrolleyView = null;
  }
}

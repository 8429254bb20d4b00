/*
 * Wires HomeFragment to its layout. The constructor looks up views under source and stores twelve
 * of them in the fragment's fields. It also attaches click listeners to twelve buttons, and all of
 * them forward to the fragment's single onViewClicked(View) handler. Buttons that only carry a
 * listener are kept in this object's own fields so that unbind can find them again. unbind
 * reverses both steps in one pass and may be called only once.
 */
package com.norrira.hongbei.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableEditText;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.ImageBannerView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private HomeFragment target;

  /**
   * Each View field below holds one button whose listener was attached in the constructor, kept
   * only so unbind can detach it again, including buttons the fragment itself never stores.
   */
  private View view2131230818;

  private View view2131230844;

  private View view2131230745;

  private View view2131230787;

  private View view2131230802;

  private View view2131230816;

  private View view2131230784;

  private View view2131231458;

  private View view2131230833;

  private View view2131230822;

  private View view2131230782;

  private View view2131230781;

  /**
   * Every lookup is a required one: ButterKnife's Utils throws an IllegalStateException, quoting
   * the description string, when an id is missing under source or the view has a different type.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for every button: it is assigned from a lookup, copied into a binding field and given
    // its listener before the next lookup overwrites it.
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", ImageBannerView.class);
    // btnLocation is both a fragment field and a click target, so the view is found once, then
    // cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.btn_location, "field 'btnLocation' and method 'onViewClicked'");
    target.btnLocation = Utils.castView(view, R.id.btn_location, "field 'btnLocation'", DrawableTextView.class);
    view2131230818 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances, so
    // a second click on any of these buttons is ignored until the main thread re-enables it. Every
    // listener passes the clicked view on, so onViewClicked has to tell the buttons apart by that
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // redPoint is kept as a plain View, so no cast is made.
    target.redPoint = Utils.findRequiredView(source, R.id.red_point, "field 'redPoint'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.rvRecommendGoods = Utils.findRequiredViewAsType(source, R.id.rv_recommend_goods, "field 'rvRecommendGoods'", RecyclerView.class);
    target.rvActive = Utils.findRequiredViewAsType(source, R.id.rv_active, "field 'rvActive'", RecyclerView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", BGARefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", DrawableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", DrawableTextView.class);
    view2131230844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rvSort'", RecyclerView.class);
    // From btn_notice on, buttons are bound only for clicks: the fragment gets no field for them,
    // and the description string names just the method.
    view = Utils.findRequiredView(source, R.id.btn_notice, "method 'onViewClicked'");
    view2131230745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_brand, "method 'onViewClicked'");
    view2131230787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_store, "method 'onViewClicked'");
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_employ, "method 'onViewClicked'");
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_education, "method 'onViewClicked'");
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_news, "method 'onViewClicked'");
    view2131231458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mall, "method 'onViewClicked'");
    view2131230833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'onViewClicked'");
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_score, "method 'onViewClicked'");
    view2131230782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about_us, "method 'onViewClicked'");
    view2131230781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvBanner = null;
    target.btnLocation = null;
    target.redPoint = null;
    target.appBarLayout = null;
    target.rvGoods = null;
    target.rvRecommendGoods = null;
    target.rvActive = null;
    target.contentView = null;
    target.etSearch = null;
    target.btnSearch = null;
    target.rvSort = null;

    // Every anonymous listener captures the fragment, so removing them keeps a view that outlives
    // this binding from holding the fragment reachable.
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
    view2131230745.setOnClickListener(null);
    view2131230745 = null;
    view2131230787.setOnClickListener(null);
    view2131230787 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131231458.setOnClickListener(null);
    view2131231458 = null;
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131230782.setOnClickListener(null);
    view2131230782 = null;
    view2131230781.setOnClickListener(null);
    view2131230781 = null;
  }
}

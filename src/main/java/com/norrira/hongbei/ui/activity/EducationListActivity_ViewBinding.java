/*
 * Connects EducationListActivity to its layout: it finds each required view in the source view and
 * stores it in the activity's matching field. Four views also get click listeners that forward to
 * onViewClicked, and those views are kept so unbind can detach them. unbind clears every activity
 * field and listener and can run only once per binding.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.classic.common.MultipleStatusView;
import com.google.android.material.appbar.AppBarLayout;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableEditText;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.ImageBannerView;

public class EducationListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; null marks the binding as already released.
   */
  private EducationListActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View backClickView;

  private View applyClickView;

  private View placeClickView;

  private View searchClickView;

  /**
   * Uses the window's decor view as the root in which every view id is looked up.
   */
  public EducationListActivity_ViewBinding(EducationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call fails with the quoted field description if the id is absent or the view
   * has the wrong type.
   */
  public EducationListActivity_ViewBinding(final EducationListActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", DrawableEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    backClickView = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", ImageBannerView.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
    target.rvSchools = Utils.findRequiredViewAsType(source, R.id.rv_schools, "field 'rvSchools'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", AppCompatTextView.class);
    applyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_place, "field 'etPlace' and method 'onViewClicked'");
    target.etPlace = Utils.castView(view, R.id.et_place, "field 'etPlace'", DrawableTextView.class);
    placeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", DrawableTextView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", BGARefreshLayout.class);
    target.idMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.id_multipleStatusView, "field 'idMultipleStatusView'", MultipleStatusView.class);
    target.lineClassify = Utils.findRequiredViewAsType(source, R.id.line_classify, "field 'lineClassify'", ConstraintLayout.class);
  }

  /**
   * Nulls all fourteen view fields in the activity and detaches the four click listeners.
   */
  @Override
  public void unbind() {
    EducationListActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.etSearch = null;
    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.appBarLayout = null;
    target.rvBanner = null;
    target.rvClassify = null;
    target.rvSchools = null;
    target.btnApply = null;
    target.etPlace = null;
    target.btnSearch = null;
    target.contentView = null;
    target.idMultipleStatusView = null;
    target.lineClassify = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    applyClickView.setOnClickListener(null);
    applyClickView = null;
    placeClickView.setOnClickListener(null);
    placeClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}

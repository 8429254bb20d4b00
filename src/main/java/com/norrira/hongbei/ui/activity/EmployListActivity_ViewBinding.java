/*
 * Connects EmployListActivity to its layout for ButterKnife. The constructor looks up each view by
 * id in the source view, casts it to the field's type and stores it on the activity, and wires
 * five clickable views to the activity's single onViewClicked handler. It keeps its own references
 * to those five views so unbind can detach their listeners. unbind may run only once, and it nulls
 * every field the constructor set.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.classic.common.MultipleStatusView;
import com.google.android.material.appbar.AppBarLayout;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.ImageBannerView;
import com.norrira.hongbei.ui.widget.SlopSwipeRefreshLayout;

public class EmployListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private EmployListActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View ivBackTitleView;

  private View btnEmployView;

  private View btnApplicantView;

  private View cbPlaceView;

  private View btnApplyView;

  /**
   * Uses the activity's decor view as the root, so every id is searched in the whole window.
   */
  public EmployListActivity_ViewBinding(EmployListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmployListActivity_ViewBinding(final EmployListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is missing. A layout
    // without one of these views therefore fails at bind time rather than on first use.
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", ImageBannerView.class);
    // The description names both the field and the method, so a failed lookup points at both uses
    // of the view.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, then passes the
    // view on. onViewClicked tells the five buttons apart by their view ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_employ, "field 'btnEmploy' and method 'onViewClicked'");
    target.btnEmploy = Utils.castView(view, R.id.btn_employ, "field 'btnEmploy'", AppCompatTextView.class);
    btnEmployView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_applicant, "field 'btnApplicant' and method 'onViewClicked'");
    target.btnApplicant = Utils.castView(view, R.id.btn_applicant, "field 'btnApplicant'", AppCompatTextView.class);
    btnApplicantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_place, "field 'cbPlace' and method 'onViewClicked'");
    target.cbPlace = Utils.castView(view, R.id.cb_place, "field 'cbPlace'", TextView.class);
    cbPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPlaceTab = Utils.findRequiredViewAsType(source, R.id.ll_place_tab, "field 'llPlaceTab'", LinearLayout.class);
    target.cbType = Utils.findRequiredViewAsType(source, R.id.cb_type, "field 'cbType'", CheckBox.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.llStayVisitSelsect = Utils.findRequiredViewAsType(source, R.id.ll_stay_visit_selsect, "field 'llStayVisitSelsect'", LinearLayout.class);
    target.rvEmploy = Utils.findRequiredViewAsType(source, R.id.rv_employ, "field 'rvEmploy'", RecyclerView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", BGARefreshLayout.class);
    target.idMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.id_multipleStatusView, "field 'idMultipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", AppCompatTextView.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // refreshLayout is assigned last. The activity's swipe refresh, load-more and offset callbacks
    // rely on it being set.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SlopSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EmployListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views.
    target.rvBanner = null;
    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.btnEmploy = null;
    target.btnApplicant = null;
    target.layoutTitle = null;
    target.appBarLayout = null;
    target.cbPlace = null;
    target.llPlaceTab = null;
    target.cbType = null;
    target.llType = null;
    target.llStayVisitSelsect = null;
    target.rvEmploy = null;
    target.contentView = null;
    target.idMultipleStatusView = null;
    target.btnApply = null;
    target.refreshLayout = null;

    // Listeners are removed through the saved views, because the activity's matching fields were
    // already nulled above.
    ivBackTitleView.setOnClickListener(null);
    ivBackTitleView = null;
    btnEmployView.setOnClickListener(null);
    btnEmployView = null;
    btnApplicantView.setOnClickListener(null);
    btnApplicantView = null;
    cbPlaceView.setOnClickListener(null);
    cbPlaceView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}

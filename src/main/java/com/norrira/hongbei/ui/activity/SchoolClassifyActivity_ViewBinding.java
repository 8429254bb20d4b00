/*
 * Connects SchoolClassifyActivity's annotated fields and click handler to the views in its layout,
 * and breaks that link on unbind. Each field is looked up by id in the source view, cast to the
 * field's type and assigned straight into the activity. The back arrow and the search button also
 * get debounced click listeners that forward to onViewClicked, and these two views are kept here
 * so unbind can detach their listeners.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableEditText;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.SlopSwipeRefreshLayout;

public class SchoolClassifyActivity_ViewBinding implements Unbinder {
  private SchoolClassifyActivity target;

  private View ivBackTitleView;

  private View btnSearchView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public SchoolClassifyActivity_ViewBinding(SchoolClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolClassifyActivity_ViewBinding(final SchoolClassifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message naming the field and method, if the id is absent.
    // castView throws if the view is not of the field's type.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleView = view;
    // The listener captures target, so it keeps the activity reachable until unbind removes it.
    // Debouncing ignores a repeat click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A plain field with no click handler, so the lookup and the cast happen in one call and no
    // view reference is kept.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", DrawableEditText.class);
    target.rvSchools = Utils.findRequiredViewAsType(source, R.id.rv_schools, "field 'rvSchools'", RecyclerView.class);
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", AppCompatTextView.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.tvRightFunction = Utils.findRequiredViewAsType(source, R.id.tv_right_function, "field 'tvRightFunction'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", DrawableTextView.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SlopSwipeRefreshLayout.class);
  }

  /**
   * Works only once: target is cleared first, so a second call throws. All nine fields are then
   * nulled, and the two listeners are detached so the views stop pointing back to the activity.
   */
  @Override
  public void unbind() {
    SchoolClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackTitle = null;
    target.etSearch = null;
    target.rvSchools = null;
    target.btnApply = null;
    target.tvNameTitle = null;
    target.tvRightFunction = null;
    target.btnSearch = null;
    target.appBarLayout = null;
    target.refreshLayout = null;

    ivBackTitleView.setOnClickListener(null);
    ivBackTitleView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}

/*
 * Puts the store category screen's back button, apply text, banner, search box and store list into
 * the activity's fields. Back-button clicks are forwarded to onViewClicked. btnApply is only bound
 * here and gets no listener. The constructors must run on the main thread after the layout is set;
 * unbind releases everything and throws if called twice.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableEditText;
import com.norrira.hongbei.ui.widget.ImageBannerView;

/**
 * Binds the store category screen. Only the back button has a click listener.
 */
public class StoreClassifyActivity_ViewBinding implements Unbinder {
  private StoreClassifyActivity target;

  /**
   * The back button, kept only so unbind can remove its listener.
   */
  private View view2131231015;

  @UiThread
  public StoreClassifyActivity_ViewBinding(StoreClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreClassifyActivity_ViewBinding(final StoreClassifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    view2131231015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner and search box are the project's own widget types, so a view of another class
    // under these ids fails the type check.
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", AppCompatTextView.class);
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", ImageBannerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", DrawableEditText.class);
    target.rvStores = Utils.findRequiredViewAsType(source, R.id.rv_stores, "field 'rvStores'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackTitle = null;
    target.btnApply = null;
    target.rvBanner = null;
    target.etSearch = null;
    target.rvStores = null;

    // The back button is the one view with a listener to remove.
    view2131231015.setOnClickListener(null);
    view2131231015 = null;
  }
}

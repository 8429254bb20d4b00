/*
 * Links the six @BindView fields of SpecParamPopupWindow to views inside a given root view by id,
 * and clears them again on unbind.
 */
package com.norrira.hongbei.ui.popupwindow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

public class SpecParamPopupWindow_ViewBinding implements Unbinder {
  private SpecParamPopupWindow target;

  @UiThread
  public SpecParamPopupWindow_ViewBinding(SpecParamPopupWindow target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so a layout
    // without any one of these ids fails during binding.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", AppCompatImageView.class);
    target.rvSpecParam = Utils.findRequiredViewAsType(source, R.id.rv_spec_param, "field 'rvSpecParam'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecParamPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call hits the check above and throws.
    this.target = null;

    // Drops every view reference so the popup no longer holds its views after unbinding.
    target.tvPrice = null;
    target.ivGood = null;
    target.rvSpecParam = null;
    target.btnNext = null;
    target.tvName = null;
    target.tvAll = null;
  }
}

/*
 * Links ScoreConfirmActivity's annotated fields and click handler to its layout's views, and
 * clears them on unbind. Each id is looked up in the source view and cast to its field's type,
 * failing with an error that names the field if the view is absent or of the wrong type. The back
 * arrow, buy button and address row get debounced listeners that all forward to the single
 * onViewClicked, which tells them apart by id. Those three views are kept so unbind can detach
 * their listeners.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableTextView;

public class ScoreConfirmActivity_ViewBinding implements Unbinder {
  private ScoreConfirmActivity target;

  private View ivBackTitleView;

  private View btnBuyView;

  private View lineAddressView;

  /**
   * With the decor view as the root, ids are resolved across the whole window.
   */
  public ScoreConfirmActivity_ViewBinding(ScoreConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it, and each listener holds the
   * activity until unbind removes it.
   */
  public ScoreConfirmActivity_ViewBinding(final ScoreConfirmActivity target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, because this view feeds ivBackTitle and
    // also triggers onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", DrawableTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", DrawableTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", DrawableTextView.class);
    target.imgEditAddress = Utils.findRequiredViewAsType(source, R.id.img_edit_address, "field 'imgEditAddress'", AppCompatImageView.class);
    target.rvGoodDetail = Utils.findRequiredViewAsType(source, R.id.rv_good_detail, "field 'rvGoodDetail'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", DrawableTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", AppCompatTextView.class);
    btnBuyView = view;
    // A second tap on buy that arrives before the first has been handled is ignored, rather than
    // calling createOrder again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The address row is both a bound field and a click source, so its view is kept in
    // lineAddressView for unbind.
    view = Utils.findRequiredView(source, R.id.line_address, "field 'lineAddress' and method 'onViewClicked'");
    target.lineAddress = Utils.castView(view, R.id.line_address, "field 'lineAddress'", LinearLayout.class);
    lineAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clearing target first makes a repeat call throw. The eleven fields are then nulled and the
   * three listeners removed, so no view keeps a reference to the activity.
   */
  @Override
  public void unbind() {
    ScoreConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.layoutTitleBar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.imgEditAddress = null;
    target.rvGoodDetail = null;
    target.tvTotal = null;
    target.btnBuy = null;
    target.lineAddress = null;

    ivBackTitleView.setOnClickListener(null);
    ivBackTitleView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    lineAddressView.setOnClickListener(null);
    lineAddressView = null;
  }
}

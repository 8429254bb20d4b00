/*
 * Looks up the address-edit screen's views inside a root view and stores them in the target
 * activity's fields. It also sends clicks from seven of those views to the activity's single
 * onViewClicked handler, through debouncing listeners. Each lookup throws when its id is missing
 * or the view has the wrong type, so the layout must already be in place when the constructor runs
 * on the UI thread. The View fields kept here hold only the clickable views, so that unbind can
 * later detach their listeners.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableTextView;

public class AddressEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects that it
   * was already called.
   */
  private AddressEditActivity target;

  /**
   * Each View field in this class holds one clickable view, so that unbind can remove its
   * listener; views without a click handler are not kept.
   */
  private View view2131231015;

  private View view2131231023;

  private View view2131231022;

  private View view2131231332;

  private View view2131231411;

  private View view2131231352;

  private View view2131230842;

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's whole view
    // tree can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    view2131231015 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap reaches the handler
    // once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this one handler, and the activity tells them apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step, and only the activity's field
    // keeps them.
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    target.etReceiver = Utils.findRequiredViewAsType(source, R.id.et_receiver, "field 'etReceiver'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_receiver, "field 'ivClearReceiver' and method 'onViewClicked'");
    target.ivClearReceiver = Utils.castView(view, R.id.iv_clear_receiver, "field 'ivClearReceiver'", AppCompatImageView.class);
    view2131231023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'onViewClicked'");
    target.ivClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'ivClearPhone'", AppCompatImageView.class);
    view2131231022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_area, "field 'tvChooseArea' and method 'onViewClicked'");
    target.tvChooseArea = Utils.castView(view, R.id.tv_choose_area, "field 'tvChooseArea'", DrawableTextView.class);
    view2131231332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", AppCompatEditText.class);
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvTextCount'", AppCompatTextView.class);
    target.switchDefaultAddress = Utils.findRequiredViewAsType(source, R.id.switch_default_address, "field 'switchDefaultAddress'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_right_function, "field 'tvRightFunction' and method 'onViewClicked'");
    target.tvRightFunction = Utils.castView(view, R.id.tv_right_function, "field 'tvRightFunction'", AppCompatTextView.class);
    view2131231411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_address, "field 'tvDeleteAddress' and method 'onViewClicked'");
    target.tvDeleteAddress = Utils.castView(view, R.id.tv_delete_address, "field 'tvDeleteAddress'", AppCompatTextView.class);
    view2131231352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button is bound only for its click: the activity has no field for it, so this class
    // holds the only reference it keeps.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view2131230842 = view;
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
    AddressEditActivity target = this.target;
    // A second unbind throws instead of passing silently, because the field reads below would
    // otherwise run with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields keeps it from holding on to views after its layout is torn
    // down.
    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.layoutTitleBar = null;
    target.etReceiver = null;
    target.ivClearReceiver = null;
    target.etPhone = null;
    target.ivClearPhone = null;
    target.tvChooseArea = null;
    target.etAddressDetail = null;
    target.tvTextCount = null;
    target.switchDefaultAddress = null;
    target.tvRightFunction = null;
    target.tvDeleteAddress = null;

    // Each anonymous listener captures the activity, so removing the listener also drops the
    // view's path back to the activity.
    view2131231015.setOnClickListener(null);
    view2131231015 = null;
    view2131231023.setOnClickListener(null);
    view2131231023 = null;
    view2131231022.setOnClickListener(null);
    view2131231022 = null;
    view2131231332.setOnClickListener(null);
    view2131231332 = null;
    view2131231411.setOnClickListener(null);
    view2131231411 = null;
    view2131231352.setOnClickListener(null);
    view2131231352 = null;
    view2131230842.setOnClickListener(null);
    view2131230842 = null;
  }
}

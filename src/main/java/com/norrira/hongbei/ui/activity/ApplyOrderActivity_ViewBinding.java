/*
 * Looks up each view of the settlement payment screen under a root view, stores it in
 * ApplyOrderActivity's fields, and sends the back and pay buttons' clicks to onViewClicked. The
 * one-argument constructor uses the window's decor view as the root. unbind() clears the fields
 * and detaches both listeners, so the views stop referring to the activity.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

/**
 * Binds the settlement payment screen. The back button and the pay button go to onViewClicked.
 */
public class ApplyOrderActivity_ViewBinding implements Unbinder {
  private ApplyOrderActivity target;

  /**
   * Holds the back button only so that unbind() can remove its listener.
   */
  private View view2131231015;

  /**
   * Holds the pay button for the same reason; it has no field on the activity.
   */
  private View view2131230838;

  @UiThread
  public ApplyOrderActivity_ViewBinding(ApplyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyOrderActivity_ViewBinding(final ApplyOrderActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click source, so it is found once, then cast for the
    // field and kept for unbind().
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    view2131231015 = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only stored; findRequiredViewAsType fails at once if a view is absent or has
    // another type.
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'rgPayType'", RadioGroup.class);
    target.rvConfig = Utils.findRequiredViewAsType(source, R.id.rv_config, "field 'rvConfig'", RecyclerView.class);
    // Looked up only to attach the listener; the activity keeps no reference to the pay button.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    view2131230838 = view;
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
    ApplyOrderActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.rgPayType = null;
    target.rvConfig = null;

    // Removing the listeners drops the anonymous classes that capture target.
    view2131231015.setOnClickListener(null);
    view2131231015 = null;
    view2131230838.setOnClickListener(null);
    view2131230838 = null;
  }
}

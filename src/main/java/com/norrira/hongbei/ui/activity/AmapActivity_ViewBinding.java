/*
 * Connects AmapActivity's annotated fields to views in its layout and routes clicks on the back
 * and confirm title views to onViewClicked; unbind undoes both. The one-argument constructor
 * searches the window's decor view. Each lookup is a required find, so a missing id or wrong view
 * type fails at bind time, not on first use.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.norrira.hongbei.R;

public class AmapActivity_ViewBinding implements Unbinder {
  private AmapActivity target;

  /**
   * Only the two clickable views are kept, so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View ivBackTitleView;
  private View tvRightFunctionView;

  public AmapActivity_ViewBinding(AmapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AmapActivity_ViewBinding(final AmapActivity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.locationNow = Utils.findRequiredViewAsType(source, R.id.location_now, "field 'locationNow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_function, "field 'tvRightFunction' and method 'onViewClicked'");
    target.tvRightFunction = Utils.castView(view, R.id.tv_right_function, "field 'tvRightFunction'", AppCompatTextView.class);
    tvRightFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivRightFunction and layoutTitleBar are bound as plain fields with no click handling.
    target.ivRightFunction = Utils.findRequiredViewAsType(source, R.id.iv_right_function, "field 'ivRightFunction'", AppCompatImageView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AmapActivity target = this.target;
    // Bindings can be cleared only once; a second unbind call throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.locationNow = null;
    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.tvRightFunction = null;
    target.ivRightFunction = null;
    target.layoutTitleBar = null;

    // Each listener captures the activity, so removing it stops the views from keeping the
    // activity reachable.
    ivBackTitleView.setOnClickListener(null);
    ivBackTitleView = null;
    tvRightFunctionView.setOnClickListener(null);
    tvRightFunctionView = null;
  }
}

/*
 * Attaches an OrderPageActivity to its title bar, TabLayout and ViewPager by id, and routes
 * back-arrow clicks to the activity's no-argument onViewClicked() through a debouncing listener.
 * The lookups throw if any id is missing or has another type. unbind() reverses the binding once
 * and throws if it is called again.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norrira.hongbei.R;

public class OrderPageActivity_ViewBinding implements Unbinder {
  private OrderPageActivity target;

  /**
   * Saved so unbind() can still detach the back-arrow listener after clearing target.ivBackTitle.
   */
  private View viewIvBackTitle;

  @UiThread
  public OrderPageActivity_ViewBinding(OrderPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPageActivity_ViewBinding(final OrderPageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    viewIvBackTitle = view;
    // Ignores a tap that arrives while an earlier debounced tap is still waiting to be re-enabled,
    // so a double tap does not call onBackPressed() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", TabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPageActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.layoutTitleBar = null;
    target.tabOrder = null;
    target.vpOrder = null;

    viewIvBackTitle.setOnClickListener(null);
    viewIvBackTitle = null;
  }
}

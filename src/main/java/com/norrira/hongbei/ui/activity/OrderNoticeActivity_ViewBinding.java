/*
 * Attaches an OrderNoticeActivity to its views. It finds four views by id under a root view,
 * stores them in the activity's fields, and sends back-arrow clicks to the no-argument
 * onViewClicked() through a debouncing listener. unbind() clears the fields and the listener, and
 * it may be called only once.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

public class OrderNoticeActivity_ViewBinding implements Unbinder {
  private OrderNoticeActivity target;

  /**
   * Holds the back-arrow view so unbind() can remove its listener after target.ivBackTitle has
   * been nulled.
   */
  private View viewIvBackTitle;

  @UiThread
  public OrderNoticeActivity_ViewBinding(OrderNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderNoticeActivity_ViewBinding(final OrderNoticeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, makes these lookups throw with the field named in
    // the message.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    viewIvBackTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed here, because the activity's handler takes no argument and only one
        // view uses it.
        target.onViewClicked();
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    target.rvOrderNotice = Utils.findRequiredViewAsType(source, R.id.rv_order_notice, "field 'rvOrderNotice'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderNoticeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.layoutTitleBar = null;
    target.rvOrderNotice = null;

    viewIvBackTitle.setOnClickListener(null);
    viewIvBackTitle = null;
  }
}

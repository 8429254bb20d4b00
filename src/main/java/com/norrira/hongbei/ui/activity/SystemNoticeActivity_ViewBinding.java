/*
 * Binds SystemNoticeActivity's title bar views and its notice RecyclerView by id into the
 * activity's fields, and routes back-arrow taps to onViewClicked. The activity's fields are usable
 * only after the constructor has run. unbind clears them and removes the listener, and it may be
 * called just once.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

public class SystemNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so null means the views have already been released.
   */
  private SystemNoticeActivity target;

  /**
   * A separate reference to the back arrow, because unbind nulls target.ivBackTitle before it
   * removes the listener.
   */
  private View ivBackTitleView;

  public SystemNoticeActivity_ViewBinding(SystemNoticeActivity target) {
    // Uses the window's decor view as the root, so each id is looked up across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SystemNoticeActivity_ViewBinding(final SystemNoticeActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    target.rvSystemNotice = Utils.findRequiredViewAsType(source, R.id.rv_system_notice, "field 'rvSystemNotice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SystemNoticeActivity target = this.target;
    // Throws on a repeated unbind rather than clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.layoutTitleBar = null;
    target.rvSystemNotice = null;

    ivBackTitleView.setOnClickListener(null);
    ivBackTitleView = null;
  }
}

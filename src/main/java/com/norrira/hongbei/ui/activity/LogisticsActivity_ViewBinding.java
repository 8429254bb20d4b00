/*
 * Binds the logistics screen's four views from a root view onto the activity and forwards
 * back-icon clicks to onViewClicked. All lookups are required, so a missing or mistyped view fails
 * in the constructor. unbind clears the fields and the single listener, and it throws if it is
 * called twice.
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

public class LogisticsActivity_ViewBinding implements Unbinder {
  private LogisticsActivity target;

  /**
   * The back icon, kept so that unbind can remove its listener.
   */
  private View view7f080127;

  @UiThread
  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    // Using the decor view as the root means the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    view7f080127 = view;
    // Debounced, so rapid repeat taps on back produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.tvLogisticsNo = Utils.findRequiredViewAsType(source, R.id.tv_logistics_no, "field 'tvLogisticsNo'", AppCompatTextView.class);
    target.rvLogistics = Utils.findRequiredViewAsType(source, R.id.rv_logistics, "field 'rvLogistics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsActivity target = this.target;
    // A null target shows that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.tvLogisticsNo = null;
    target.rvLogistics = null;

    view7f080127.setOnClickListener(null);
    view7f080127 = null;
  }
}

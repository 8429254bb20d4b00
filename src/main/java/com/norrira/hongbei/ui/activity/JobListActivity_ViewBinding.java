/*
 * Binds the job list screen's views from a root view onto the activity's fields. Taps on the back
 * icon and the add button are sent to the activity's onViewClicked. The one-argument constructor
 * uses the window's decor view as that root. Every lookup is required, so a missing or wrongly
 * typed view fails during construction. unbind undoes this once: it clears the activity's fields
 * and then detaches the two listeners it kept references to, and a second call throws.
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
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.SlopSwipeRefreshLayout;

public class JobListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private JobListActivity target;

  /**
   * Kept only so unbind can remove the back icon's click listener.
   */
  private View view7f080127;

  /**
   * Kept only so unbind can remove the add button's click listener.
   */
  private View view7f080252;

  @UiThread
  public JobListActivity_ViewBinding(JobListActivity target) {
    // Searches the whole window, so it must run after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobListActivity_ViewBinding(final JobListActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first because the same view is needed both for the typed field and
    // for attaching a listener.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    view7f080127 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap leads to a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.tvRightFunction = Utils.findRequiredViewAsType(source, R.id.tv_right_function, "field 'tvRightFunction'", AppCompatTextView.class);
    target.ivRightFunction = Utils.findRequiredViewAsType(source, R.id.iv_right_function, "field 'ivRightFunction'", AppCompatImageView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    target.rvJoblist = Utils.findRequiredViewAsType(source, R.id.rv_joblist, "field 'rvJoblist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", DrawableTextView.class);
    view7f080252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SlopSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobListActivity target = this.target;
    // target also serves as the bound flag, which makes unbind a one-shot call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.tvRightFunction = null;
    target.ivRightFunction = null;
    target.layoutTitleBar = null;
    target.rvJoblist = null;
    target.tvAdd = null;
    target.refreshLayout = null;

    // Removing the listeners after the fields are cleared means the anonymous listener classes no
    // longer reference the activity.
    view7f080127.setOnClickListener(null);
    view7f080127 = null;
    view7f080252.setOnClickListener(null);
    view7f080252 = null;
  }
}

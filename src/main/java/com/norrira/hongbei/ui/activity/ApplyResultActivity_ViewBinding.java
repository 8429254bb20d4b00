/*
 * Binds the success page: it finds the title bar views and the result text under a root view,
 * stores them in ApplyResultActivity's fields, and sends the back and finish buttons' clicks to
 * onViewClicked. unbind() nulls the fields and detaches both listeners.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

/**
 * Binds the result page's views and sends both clicks to onViewClicked; unbind() may be called
 * only once.
 */
public class ApplyResultActivity_ViewBinding implements Unbinder {
  private ApplyResultActivity target;

  /**
   * Kept only so that unbind() can remove the back button's listener; btnFinishView serves the
   * same purpose for the finish button.
   */
  private View ivBackTitleView;

  private View btnFinishView;

  public ApplyResultActivity_ViewBinding(ApplyResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyResultActivity_ViewBinding(final ApplyResultActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleView = view;
    // The debounced listener keeps a quick double tap from calling finish() twice through
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", AppCompatTextView.class);
    // The finish button has no field and is looked up only for its listener.
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onViewClicked'");
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyResultActivity target = this.target;
    // A second unbind() throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.layoutTitleBar = null;
    target.tvResult = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    ivBackTitleView.setOnClickListener(null);
    ivBackTitleView = null;
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
  }
}

/*
 * Binds the video picker's title-bar views and grid into its fields, and routes taps on the back
 * and camera icons to onViewClicked. The back and camera views are each looked up once and serve
 * both as a field value and as a click target. They are kept so unbind can detach their listeners.
 * Any missing or wrongly typed view throws with a message naming the field; unbind clears
 * everything and throws if run twice.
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

public class ChooseVideoActivity_ViewBinding implements Unbinder {
  private ChooseVideoActivity target;

  /**
   * Back button view, kept so unbind can remove its click listener.
   */
  private View view7f080127;

  /**
   * Camera button view, kept for the same reason.
   */
  private View view7f08014d;

  public ChooseVideoActivity_ViewBinding(ChooseVideoActivity target) {
    // Uses the window's decor view as the root, so every lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseVideoActivity_ViewBinding(final ChooseVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView checks that the view exists and castView then checks its type, so one
    // lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    view7f080127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_function, "field 'ivRightFunction' and method 'onViewClicked'");
    target.ivRightFunction = Utils.castView(view, R.id.iv_right_function, "field 'ivRightFunction'", AppCompatImageView.class);
    view7f08014d = view;
    // Both listeners forward to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    target.rvVideos = Utils.findRequiredViewAsType(source, R.id.rv_videos, "field 'rvVideos'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseVideoActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.ivRightFunction = null;
    target.layoutTitleBar = null;
    target.rvVideos = null;

    // Detaching the listeners drops their references to the activity held through target.
    view7f080127.setOnClickListener(null);
    view7f080127 = null;
    view7f08014d.setOnClickListener(null);
    view7f08014d = null;
  }
}

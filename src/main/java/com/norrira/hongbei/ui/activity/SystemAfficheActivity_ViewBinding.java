/*
 * Connects SystemAfficheActivity to its layout: the constructor looks up four views by id, casts
 * them into the activity's fields and routes taps on the back arrow to onViewClicked. unbind
 * reverses all of it. The one-argument constructor searches the window's decor view, and unbind
 * can run only once.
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

public class SystemAfficheActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, and a null value marks the binding as already cleared.
   */
  private SystemAfficheActivity target;

  /**
   * Kept here so unbind can still detach the click listener after it has nulled the activity's own
   * field.
   */
  private View ivBackTitleView;

  public SystemAfficheActivity_ViewBinding(SystemAfficheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemAfficheActivity_ViewBinding(final SystemAfficheActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a layout missing the back arrow
    // fails when binding rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleView = view;
    // The debouncing listener drops extra taps that arrive before the current click has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    target.rvSystemAffiche = Utils.findRequiredViewAsType(source, R.id.rv_system_affiche, "field 'rvSystemAffiche'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SystemAfficheActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.layoutTitleBar = null;
    target.rvSystemAffiche = null;

    ivBackTitleView.setOnClickListener(null);
    ivBackTitleView = null;
  }
}

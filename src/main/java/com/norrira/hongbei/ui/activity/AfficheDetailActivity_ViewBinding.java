/*
 * Binds the notice screen's back icon and four text views into the activity's fields, and forwards
 * clicks on the back icon to the activity's onViewClicked. Each lookup throws when its id is
 * missing or the view has the wrong type. unbind nulls the fields, detaches the one listener and
 * throws if it is called again.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

public class AfficheDetailActivity_ViewBinding implements Unbinder {
  private AfficheDetailActivity target;

  /**
   * The only clickable view, kept here so that unbind can remove its listener.
   */
  private View view2131231015;

  @UiThread
  public AfficheDetailActivity_ViewBinding(AfficheDetailActivity target) {
    // The decor view is the search root, so the activity's content layout has to be present.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfficheDetailActivity_ViewBinding(final AfficheDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    view2131231015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
    // These text views have no click handler, so they are cast in one step and not kept in this
    // class.
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.tvAfficheTitle = Utils.findRequiredViewAsType(source, R.id.tv_affiche_title, "field 'tvAfficheTitle'", AppCompatTextView.class);
    target.tvAfficheDate = Utils.findRequiredViewAsType(source, R.id.tv_affiche_date, "field 'tvAfficheDate'", AppCompatTextView.class);
    target.tvAfficheContent = Utils.findRequiredViewAsType(source, R.id.tv_affiche_content, "field 'tvAfficheContent'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfficheDetailActivity target = this.target;
    // Rejects a repeat unbind, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.tvAfficheTitle = null;
    target.tvAfficheDate = null;
    target.tvAfficheContent = null;

    // Clearing the listener removes the listener's captured reference to the activity.
    view2131231015.setOnClickListener(null);
    view2131231015 = null;
  }
}

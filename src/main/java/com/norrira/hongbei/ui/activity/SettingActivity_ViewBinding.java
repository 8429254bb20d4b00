/*
 * Fills the settings screen's title bar and three status texts (WeChat binding, phone, cache size)
 * into the activity's fields. It attaches a debounced listener to the back button and to seven
 * setting rows. Each clicked view is held in its own private field so unbind can remove its
 * listener later. The constructors must run on the main thread, after the activity's layout is in
 * place. unbind clears the fields and listeners and throws if called a second time.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

/**
 * Binds the settings screen. The back button and every setting row go to onViewClicked, which
 * switches on the view id.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Holds the back button, which is both bound to ivBackTitle and clicked.
   */
  private View view2131231015;

  /**
   * This and the six fields below hold the setting rows in the order their listeners are set:
   * WeChat, phone, cache, about, feedback, password, logout.
   */
  private View view2131230789;

  private View view2131230788;

  private View view2131230811;

  private View view2131230781;

  private View view2131230819;

  private View view2131230865;

  private View view2131230828;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so it can only run once the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView raises an error naming this field and method when the layout has no such
    // id; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    view2131231015 = view;
    // A DebouncingOnClickListener ignores a click that follows another too quickly, so a double
    // tap on a row cannot open its screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    // These three are only bound as fields; the clicks go to the btn_ rows below.
    target.tvBindWeChatStatus = Utils.findRequiredViewAsType(source, R.id.tv_bind_we_chat_status, "field 'tvBindWeChatStatus'", AppCompatTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_we_chat, "method 'onViewClicked'");
    view2131230789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_phone, "method 'onViewClicked'");
    view2131230788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_cache, "method 'onViewClicked'");
    view2131230811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about_us, "method 'onViewClicked'");
    view2131230781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'onViewClicked'");
    view2131230819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_password, "method 'onViewClicked'");
    view2131230865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Logout is bound like every other row; what a tap on it does is decided in onViewClicked by
    // the view id.
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
    view2131230828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above rejects a second call.
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.layoutTitleBar = null;
    target.tvBindWeChatStatus = null;
    target.tvPhone = null;
    target.tvCacheSize = null;

    // Each listener holds the target; removing it means the views can no longer reach the
    // activity.
    view2131231015.setOnClickListener(null);
    view2131231015 = null;
    view2131230789.setOnClickListener(null);
    view2131230789 = null;
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
    view2131230811.setOnClickListener(null);
    view2131230811 = null;
    view2131230781.setOnClickListener(null);
    view2131230781 = null;
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
    view2131230865.setOnClickListener(null);
    view2131230865 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
  }
}

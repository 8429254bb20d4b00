/*
 * Binds the login screen's seven field views from a root view onto the activity. It attaches a
 * click listener to six views, and every listener forwards to onViewClicked, which switches on the
 * view id. The forgot-password and register buttons get listeners but no fields. Lookups are
 * required, so a missing view or a view of the wrong type fails in the constructor. unbind can run
 * only once: it clears the fields and then removes each stored listener.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private LoginActivity target;

  /**
   * Holds the phone clear icon so that unbind can detach its listener.
   */
  private View view7f08012e;

  /**
   * Holds the password visibility icon so that unbind can detach its listener.
   */
  private View view7f080147;

  /**
   * Holds the password clear icon so that unbind can detach its listener.
   */
  private View view7f08012c;

  /**
   * Holds the login button so that unbind can detach its listener.
   */
  private View view7f080067;

  /**
   * Holds the forgot-password button, which has no matching field on the activity.
   */
  private View view7f080064;

  /**
   * Holds the register button, which also has no matching field.
   */
  private View view7f080078;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
    // Fetched untyped first because the same view receives both the cast field and a listener.
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'onViewClicked'");
    target.ivClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'ivClearPhone'", AppCompatImageView.class);
    view7f08012e = view;
    // Debouncing drops rapid repeat taps, so a double tap on a clear icon or on the login button
    // produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password_controller, "field 'ivPasswordController' and method 'onViewClicked'");
    target.ivPasswordController = Utils.castView(view, R.id.iv_password_controller, "field 'ivPasswordController'", AppCompatImageView.class);
    view7f080147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_password, "field 'ivClearPassword' and method 'onViewClicked'");
    target.ivClearPassword = Utils.castView(view, R.id.iv_clear_password, "field 'ivClearPassword'", AppCompatImageView.class);
    view7f08012c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", AppCompatTextView.class);
    view7f080067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound here; the lookup message names just the method because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.btn_forget_password, "method 'onViewClicked'");
    view7f080064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    view7f080078 = view;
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
    LoginActivity target = this.target;
    // Rejects a second unbind, since the fields and listeners are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameTitle = null;
    target.etPhone = null;
    target.ivClearPhone = null;
    target.etPassword = null;
    target.ivPasswordController = null;
    target.ivClearPassword = null;
    target.btnLogin = null;

    // Listeners are removed after the fields are cleared, so the anonymous classes stop
    // referencing the activity.
    view7f08012e.setOnClickListener(null);
    view7f08012e = null;
    view7f080147.setOnClickListener(null);
    view7f080147 = null;
    view7f08012c.setOnClickListener(null);
    view7f08012c = null;
    view7f080067.setOnClickListener(null);
    view7f080067 = null;
    view7f080064.setOnClickListener(null);
    view7f080064 = null;
    view7f080078.setOnClickListener(null);
    view7f080078 = null;
  }
}

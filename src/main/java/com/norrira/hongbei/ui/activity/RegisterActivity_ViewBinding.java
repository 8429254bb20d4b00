/*
 * Binds the sign-up form's views into the fields of a RegisterActivity and sends clicks on the
 * back arrow, clear icons, send-code button, both password-visibility toggles and the register
 * button to its single onViewClicked method. The constructor finds every view under one source
 * view, stores it on the target and keeps a private reference to each clickable view. unbind nulls
 * all target fields and then uses those private references to detach the eight listeners. The two
 * steps pair one-to-one: unbind may run only once, after a completed constructor.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Each clickable view is also kept here, because unbind nulls the target's fields before it
   * clears the listeners and needs its own handle to reach them.
   */
  private View ivBackTitleView;

  private View ivClearPhoneView;

  private View btnSendCodeView;

  private View ivClearPasswordView;

  private View ivPasswordControllerView;

  private View ivConfirmPasswordControllerView;

  private View ivConfirmClearPasswordView;

  private View btnRegisterView;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run before this
   * constructor.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // The local variable is reused for each clickable view. It is looked up untyped, stored for
    // unbind, cast onto the target field and then given a listener.
    View view;
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    // Both findRequiredView and castView throw if the id is missing or the view has another type.
    // A layout mismatch therefore fails during binding.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleView = view;
    // Every clickable view gets its own debounced listener that forwards the clicked view.
    // onViewClicked then tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'onViewClicked'");
    target.ivClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'ivClearPhone'", AppCompatImageView.class);
    ivClearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", AppCompatTextView.class);
    btnSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_password, "field 'ivClearPassword' and method 'onViewClicked'");
    target.ivClearPassword = Utils.castView(view, R.id.iv_clear_password, "field 'ivClearPassword'", AppCompatImageView.class);
    ivClearPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The password toggle passes itself as v, and the activity flips that view's selected state,
    // so the same listener instance serves both toggle icons correctly.
    view = Utils.findRequiredView(source, R.id.iv_password_controller, "field 'ivPasswordController' and method 'onViewClicked'");
    target.ivPasswordController = Utils.castView(view, R.id.iv_password_controller, "field 'ivPasswordController'", AppCompatImageView.class);
    ivPasswordControllerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_confirm_password_controller, "field 'ivConfirmPasswordController' and method 'onViewClicked'");
    target.ivConfirmPasswordController = Utils.castView(view, R.id.iv_confirm_password_controller, "field 'ivConfirmPasswordController'", AppCompatImageView.class);
    ivConfirmPasswordControllerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm_clear_password, "field 'ivConfirmClearPassword' and method 'onViewClicked'");
    target.ivConfirmClearPassword = Utils.castView(view, R.id.iv_confirm_clear_password, "field 'ivConfirmClearPassword'", AppCompatImageView.class);
    ivConfirmClearPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The register button goes through the same dispatcher. The agreement check is done in the
    // activity, not here.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", AppCompatTextView.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The agreement text and checkbox are bound without listeners. Taps on the links are handled
    // by spans the activity attaches to the text.
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", AppCompatTextView.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing the target first makes a repeated call throw here instead of detaching listeners
    // from views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fields the constructor assigned are nulled, so the activity holds no views after
    // unbinding.
    target.tvNameTitle = null;
    target.ivBackTitle = null;
    target.etPhone = null;
    target.ivClearPhone = null;
    target.etVerifyCode = null;
    target.btnSendCode = null;
    target.etPassword = null;
    target.ivClearPassword = null;
    target.ivPasswordController = null;
    target.etConfirmPassword = null;
    target.ivConfirmPasswordController = null;
    target.ivConfirmClearPassword = null;
    target.btnRegister = null;
    target.tvAgreement = null;
    target.cbAgreement = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    ivBackTitleView.setOnClickListener(null);
    ivBackTitleView = null;
    ivClearPhoneView.setOnClickListener(null);
    ivClearPhoneView = null;
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    ivClearPasswordView.setOnClickListener(null);
    ivClearPasswordView = null;
    ivPasswordControllerView.setOnClickListener(null);
    ivPasswordControllerView = null;
    ivConfirmPasswordControllerView.setOnClickListener(null);
    ivConfirmPasswordControllerView = null;
    ivConfirmClearPasswordView.setOnClickListener(null);
    ivConfirmClearPasswordView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}

/*
 * Connects UpdatePasswordActivity to its layout by id. Sixteen views are looked up, cast and
 * stored in the activity's fields, and seven of them get a click listener that forwards to the
 * single onViewClicked(View), which tells them apart by id. Each clickable view is also kept in a
 * field here, so unbind can remove its listener after the activity's fields are nulled. The
 * activity must not read any of these fields before binding, and unbind works once, throwing on a
 * second call.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind uses null to detect a repeated call.
   */
  private UpdatePasswordActivity target;

  /**
   * Each of the seven View fields from here down holds one clickable view, so unbind can detach
   * that view's listener without going through the activity's fields.
   */
  private View ivBackTitleView;

  private View ivClearPhoneView;

  private View btnSendCodeView;

  private View ivClearPasswordView;

  private View ivPasswordControllerView;

  private View ivPasswordControllerRepeatView;

  private View btnConfirmUpdateView;

  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    // Searches the window's whole decor view, so each id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    // One local variable is reused for every clickable view. The steps are, in order: find the
    // view, cast it into the activity field, remember it here, then attach the listener.
    View view;
    // Throws with this description if the id is missing, so a layout without the view fails as
    // soon as binding runs.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    // castView throws if the view found under this id is not an AppCompatImageView.
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view p0 is passed on so onViewClicked can switch on its id. All seven
        // listeners below forward the same way.
        target.onViewClicked(p0);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one call.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'onViewClicked'");
    target.ivClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'ivClearPhone'", AppCompatImageView.class);
    ivClearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", AppCompatEditText.class);
    // The activity disables this button during the countdown, and a disabled view does not deliver
    // clicks to its listener.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", AppCompatTextView.class);
    btnSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_password, "field 'ivClearPassword' and method 'onViewClicked'");
    target.ivClearPassword = Utils.castView(view, R.id.iv_clear_password, "field 'ivClearPassword'", AppCompatImageView.class);
    ivClearPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound but get no listener here, and unbind only nulls them.
    target.tvRightFunction = Utils.findRequiredViewAsType(source, R.id.tv_right_function, "field 'tvRightFunction'", AppCompatTextView.class);
    target.ivRightFunction = Utils.findRequiredViewAsType(source, R.id.iv_right_function, "field 'ivRightFunction'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_password_controller, "field 'ivPasswordController' and method 'onViewClicked'");
    target.ivPasswordController = Utils.castView(view, R.id.iv_password_controller, "field 'ivPasswordController'", AppCompatImageView.class);
    ivPasswordControllerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRepeatPassword = Utils.findRequiredViewAsType(source, R.id.et_repeat_password, "field 'etRepeatPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password_controller_repeat, "field 'ivPasswordControllerRepeat' and method 'onViewClicked'");
    target.ivPasswordControllerRepeat = Utils.castView(view, R.id.iv_password_controller_repeat, "field 'ivPasswordControllerRepeat'", AppCompatImageView.class);
    ivPasswordControllerRepeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener here, because the activity sets its own click handler on it in
    // init.
    target.ivClearPasswordRepeat = Utils.findRequiredViewAsType(source, R.id.iv_clear_password_repeat, "field 'ivClearPasswordRepeat'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_update, "field 'btnConfirmUpdate' and method 'onViewClicked'");
    target.btnConfirmUpdate = Utils.castView(view, R.id.btn_confirm_update, "field 'btnConfirmUpdate'", AppCompatTextView.class);
    btnConfirmUpdateView = view;
    // Confirm is debounced like the other views, so extra taps arriving before the current click
    // is dispatched do not call confirm again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    // A second unbind throws rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first, so it can no longer reach the views. The listener
    // removal below uses the View fields held by this class instead.
    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.layoutTitleBar = null;
    target.etPhone = null;
    target.ivClearPhone = null;
    target.etVerifyCode = null;
    target.btnSendCode = null;
    target.etNewPassword = null;
    target.ivClearPassword = null;
    target.tvRightFunction = null;
    target.ivRightFunction = null;
    target.ivPasswordController = null;
    target.etRepeatPassword = null;
    target.ivPasswordControllerRepeat = null;
    target.ivClearPasswordRepeat = null;
    target.btnConfirmUpdate = null;

    // Removing each listener drops the reference to the activity that the listener holds through
    // the captured target.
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
    ivPasswordControllerRepeatView.setOnClickListener(null);
    ivPasswordControllerRepeatView = null;
    btnConfirmUpdateView.setOnClickListener(null);
    btnConfirmUpdateView = null;
  }
}

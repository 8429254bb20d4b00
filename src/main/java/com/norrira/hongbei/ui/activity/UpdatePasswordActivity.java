/*
 * Runs the change-password form, which has fields for phone, verification code, new password and
 * repeated password. Each field's text watcher pushes the current text to the presenter and shows
 * or hides that field's clear icon, so the presenter holds the latest input before any button is
 * pressed. Button taps ask the presenter to send a code or to confirm. The presenter drives the
 * screen back through countDownUpdate for the send-code button and through
 * onUpdatePasswordSuccess, which opens a result screen and closes this one.
 */
package com.norrira.hongbei.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.UpdatePasswordPresenter;
import com.norrira.hongbei.mvp.view.activity.UpdatePasswordView;
import com.norrira.hongbei.ui.widget.impl.BaseTextWatcher;

import java.util.Locale;

@CreatePresenter(UpdatePasswordPresenter.class)
public class UpdatePasswordActivity extends BaseActivity<UpdatePasswordView, UpdatePasswordPresenter>
        implements UpdatePasswordView {

    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.iv_clear_phone)
    AppCompatImageView ivClearPhone;
    @BindView(R.id.et_verify_code)
    AppCompatEditText etVerifyCode;
    @BindView(R.id.btn_send_code)
    AppCompatTextView btnSendCode;
    @BindView(R.id.et_new_password)
    AppCompatEditText etNewPassword;
    @BindView(R.id.iv_clear_password)
    AppCompatImageView ivClearPassword;
    @BindView(R.id.tv_right_function)
    AppCompatTextView tvRightFunction;
    @BindView(R.id.iv_right_function)
    AppCompatImageView ivRightFunction;
    @BindView(R.id.iv_password_controller)
    AppCompatImageView ivPasswordController;
    @BindView(R.id.et_repeat_password)
    AppCompatEditText etRepeatPassword;
    @BindView(R.id.iv_password_controller_repeat)
    AppCompatImageView ivPasswordControllerRepeat;
    @BindView(R.id.iv_clear_password_repeat)
    AppCompatImageView ivClearPasswordRepeat;
    @BindView(R.id.btn_confirm_update)
    AppCompatTextView btnConfirmUpdate;

    @Override
    public void initWindow() {
        super.statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler against this activity's views. init
        // and onViewClicked read those fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //Title bar init-------------------------------
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("修改密码");
        layoutTitleBar.setBackgroundColor(Color.WHITE);
        // The watchers are attached before the phone number is prefilled at the end of init, so
        // the prefilled number also reaches the presenter.
        etPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift as
                // text appears or is cleared.
                ivClearPhone.setVisibility((s != null && s.length() > 0) ? View.VISIBLE : View.INVISIBLE);
                // A null Editable is sent as an empty string, so the presenter never receives null
                // from this field.
                getPresenter().setPhoneNumber(s == null ? "" : s.toString());
            }
        });

        etVerifyCode.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().setCode(s == null ? "" : s.toString());
            }
        });

        etNewPassword.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                ivClearPassword.setVisibility((s != null && s.length() > 0) ? View.VISIBLE : View.INVISIBLE);
                getPresenter().setPassword(s == null ? "" : s.toString());
            }
        });

        etRepeatPassword.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                ivClearPasswordRepeat.setVisibility((s != null && s.length() > 0) ? View.VISIBLE : View.INVISIBLE);
                // The repeat field reports through settPassword, which is separate from the
                // setPassword call the new-password field uses.
                getPresenter().settPassword(s == null ? "" : s.toString());
            }
        });
        // This clear icon gets a plain listener here instead of being in the @OnClick list.
        // Clearing the text runs the watcher above, which hides the icon and sends an empty string
        // to the presenter.
        ivClearPasswordRepeat.setOnClickListener(v -> etRepeatPassword.setText(""));
        // The phone field is prefilled from the stored user_mobile value. setText fires the phone
        // watcher, which updates the clear icon and the presenter.
        String phone = BaseApplication.getInstance().getUserSp().getString("user_mobile");
        etPhone.setText(phone);
    }

    @OnClick({R.id.iv_back_title, R.id.iv_clear_phone, R.id.btn_send_code, R.id.iv_clear_password, R.id.iv_password_controller, R.id.iv_password_controller_repeat, R.id.btn_confirm_update})
    public void onViewClicked(View view) {
        // The view id tells which bound view was tapped. Clearing a field with setText("") also
        // runs its watcher, so the presenter sees the empty value.
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.iv_clear_phone:
                etPhone.setText("");
                break;
            case R.id.btn_send_code:
                getPresenter().sendCode();
                break;
            case R.id.iv_clear_password:
                etNewPassword.setText("");
                break;
            case R.id.iv_password_controller:
                updatePasswordState(view, etNewPassword);
                break;
            case R.id.iv_password_controller_repeat:
                updatePasswordState(view, etRepeatPassword);
                break;
            case R.id.btn_confirm_update:
                getPresenter().confirm();
                break;
        }
    }

    /**
     * Toggles one password field between plain and masked text, using the tapped icon's selected
     * state as the flag. For example, an unselected eye icon becomes selected and the field shows
     * its characters; a second tap masks them again.
     */
    private void updatePasswordState(View v, EditText e) {
        v.setSelected(!v.isSelected());
        if (v.isSelected()) {
            e.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            e.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Swapping the transformation method can move the cursor, so it is put back at the end of
        // the text, or at position 0 when the field is empty.
        e.setSelection(TextUtils.isEmpty(e.getText()) ? 0 : e.getText().length());
    }

    @Override
    public void countDownUpdate(int second) {
        // Called by the presenter on each countdown tick. For example, 42 shows "42s" with the
        // button disabled, and 0 or less restores the label and enables the button again.
        if (second > 0) {
            btnSendCode.setText(String.format(Locale.getDefault(), "%ds", second));
            btnSendCode.setEnabled(false);
        } else {
            btnSendCode.setText("发送验证码");
            btnSendCode.setEnabled(true);
        }
    }

    @Override
    public void onUpdatePasswordSuccess() {
        // finish follows, so pressing Back on the result screen does not return to the filled-in
        // form.
        toActivity(ApplyResultActivity.class, "update_password_success");
        finish();
    }
}

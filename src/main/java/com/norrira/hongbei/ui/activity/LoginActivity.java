/*
 * Login screen that keeps the presenter's phone and password values in step with the two input
 * fields and turns taps into navigation, field clearing, password visibility toggling or a login
 * request. Each text change shows or hides the matching clear icon and pushes the current text to
 * the presenter, so login() works from the latest typed values. Forgot-password and register both
 * open RegisterActivity, each with its own mode string and request code. Any successful result
 * that carries user_mobile is written back into the phone field. When the presenter reports
 * success, the screen opens MainActivity and closes itself.
 */
package com.norrira.hongbei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.LoginPresenter;
import com.norrira.hongbei.mvp.view.activity.LoginView;
import com.norrira.hongbei.ui.widget.impl.BaseTextWatcher;

/**
 * @title: APP登录页面.
 * @description: APP登录页面，负责登录/注册/忘记密码等安全相关的操作
 */
@CreatePresenter(LoginPresenter.class)
public class LoginActivity extends BaseActivity<LoginView, LoginPresenter> implements LoginView {

    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.iv_clear_phone)
    AppCompatImageView ivClearPhone;
    @BindView(R.id.et_password)
    AppCompatEditText etPassword;
    @BindView(R.id.iv_password_controller)
    AppCompatImageView ivPasswordController;
    @BindView(R.id.iv_clear_password)
    AppCompatImageView ivClearPassword;
    @BindView(R.id.btn_login)
    AppCompatTextView btnLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("登录");
        etPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // INVISIBLE rather than GONE keeps the icon's space, so the field's layout does
                // not shift while the user types.
                ivClearPhone.setVisibility(s != null && s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // Null text is passed on as an empty string, so the presenter never receives null.
                getPresenter().setPhoneNumber(s == null ? "" : s.toString());
            }
        });
        etPassword.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                ivClearPassword.setVisibility(s != null && s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                getPresenter().setPassword(s == null ? "" : s.toString());
            }
        });
    }

    @OnClick({R.id.btn_forget_password, R.id.iv_clear_password, R.id.iv_password_controller, R.id.iv_clear_phone,
            R.id.btn_login, R.id.btn_register})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_forget_password:
                // 1005 and 1004 are request codes, but onActivityResult does not check them, so
                // both flows feed the same phone handling.
                toActivityForResult(RegisterActivity.class, "forget_password", 1005);
                break;
            case R.id.btn_register:
                toActivityForResult(RegisterActivity.class, "register", 1004);
                break;
            case R.id.iv_clear_password:
                // Clearing the text fires afterTextChanged, which hides the clear icon and sends
                // an empty value to the presenter.
                etPassword.setText("");
                break;
            case R.id.iv_password_controller:
                // The icon's selected state acts as the visibility flag: selected shows the
                // password as plain text, and unselected masks it.
                v.setSelected(!v.isSelected());
                if (v.isSelected())
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                else
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // Changing the transformation method resets the cursor, so it is moved back to the
                // end of the text; an empty field puts it at 0.
                etPassword.setSelection(TextUtils.isEmpty(etPassword.getText())? 0 : etPassword.getText().length());
                break;
            case R.id.iv_clear_phone:
                etPhone.setText("");
                break;
            case R.id.btn_login:
                getPresenter().login();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code other than RESULT_OK, or a result without data, leaves the phone field
        // unchanged.
        if (resultCode == RESULT_OK && data != null) {
            String phone = data.getStringExtra("user_mobile");
            // Setting the text triggers the phone watcher, so the presenter also receives the
            // returned number.
            etPhone.setText(phone);
        }
    }

    @Override
    public void onLoginSuccess() {
        // finish() takes the login screen off the back stack, so pressing back on the main screen
        // does not return here.
        toActivity(MainActivity.class);
        finish();
    }

}

/*
 * Runs a phone-number sign-up form whose presenter holds the entered values and does the sending
 * and submitting. Each text watcher pushes every edit of the phone, code, password and confirm
 * fields into the presenter, and one click handler routes the buttons to clearing fields, toggling
 * password visibility, requesting a code or submitting. The presenter calls back into showTitle,
 * countDownUpdate and onRegisterSuccess. A title of "忘记密码" (forgot password) hides the agreement
 * text and checkbox, which also turns off the agreement check on submit.
 */
package com.norrira.hongbei.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.RegisterPresenter;
import com.norrira.hongbei.mvp.view.activity.RegisterView;
import com.norrira.hongbei.ui.widget.impl.BaseTextWatcher;
import com.norrira.hongbei.ui.widget.impl.WebClickSpan;

import java.util.Locale;

@CreatePresenter(RegisterPresenter.class)
public class RegisterActivity
        extends BaseActivity<RegisterView, RegisterPresenter>
        implements RegisterView {

    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;

    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.iv_clear_phone)
    AppCompatImageView ivClearPhone;
    @BindView(R.id.et_verify_code)
    AppCompatEditText etVerifyCode;
    @BindView(R.id.btn_send_code)
    AppCompatTextView btnSendCode;
    @BindView(R.id.et_password)
    AppCompatEditText etPassword;
    @BindView(R.id.iv_clear_password)
    AppCompatImageView ivClearPassword;
    @BindView(R.id.iv_password_controller)
    AppCompatImageView ivPasswordController;
    @BindView(R.id.et_confirm_password)
    AppCompatEditText etConfirmPassword;
    @BindView(R.id.iv_confirm_password_controller)
    AppCompatImageView ivConfirmPasswordController;
    @BindView(R.id.iv_confirm_clear_password)
    AppCompatImageView ivConfirmClearPassword;
    @BindView(R.id.tv_agreement)
    AppCompatTextView tvAgreement;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.btn_register)
    AppCompatTextView btnRegister;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);

        // A null Editable is forwarded as "", so the presenter never receives null. The clear icon
        // uses INVISIBLE rather than GONE, which keeps its layout space while the field is empty.
        etPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                ivClearPhone.setVisibility(s != null && s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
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
        etPassword.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                ivClearPassword.setVisibility(s != null && s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                getPresenter().setPassword(s == null ? "" : s.toString());
            }
        });
        etConfirmPassword.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                ivConfirmClearPassword.setVisibility(s != null && s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                getPresenter().setConfirmPassword(s == null ? "" : s.toString());
            }
        });

        // 处理用户协议
        String agreementStr = tvAgreement.getText().toString();
        // The agreement text must contain at least one 《…》 pair. The first 《 through the first 》
        // becomes the user agreement link and the last pair becomes the privacy link. With only
        // one pair, both links cover the same range. For the text A《B》C《D》 this gives user 1 to 4
        // and privacy 5 to 8, so the spans cover 《B》 and 《D》, brackets included, since each end
        // index is one past its 》.
        SpannableString agreementSpan = new SpannableString(agreementStr);
        int userAgreementStartIndex = agreementStr.indexOf("《");
        int secretAgreementStartIndex = agreementStr.lastIndexOf("《");
        int userAgreementEndIndex = agreementStr.indexOf("》") + 1;
        int secretAgreementEndIndex = agreementStr.lastIndexOf("》") + 1;
        agreementSpan.setSpan(
                new WebClickSpan(() -> toActivity(WebActivity.class, "file:///android_asset/register.html")),
                userAgreementStartIndex, userAgreementEndIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        agreementSpan.setSpan(
                new WebClickSpan(() -> toActivity(WebActivity.class, "file:///android_asset/privacy.html")),
                secretAgreementStartIndex, secretAgreementEndIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // color
        agreementSpan.setSpan(
                new ForegroundColorSpan(Color.parseColor("#0a90c3")),
                userAgreementStartIndex, userAgreementEndIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        agreementSpan.setSpan(
                new ForegroundColorSpan(Color.parseColor("#0a90c3")),
                secretAgreementStartIndex, secretAgreementEndIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what lets the clickable spans receive taps. The transparent
        // highlight removes the background that would otherwise flash behind a link when it is
        // pressed.
        tvAgreement.setText(agreementSpan);
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setHighlightColor(Color.TRANSPARENT);

        // 初始化
        getPresenter().init(getIntent());
    }

    @OnClick({R.id.iv_back_title,
            R.id.iv_clear_phone,
            R.id.btn_send_code,
            R.id.iv_password_controller,
            R.id.iv_confirm_password_controller,
            R.id.iv_clear_password,
            R.id.iv_confirm_clear_password,
            R.id.btn_register})
    public void onViewClicked(View view) {
        // Every id listed in the OnClick annotation is handled in this switch. The two clear icons
        // set the text to "", which fires the watchers, so the presenter's copy and the icon
        // visibility update too.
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
            case R.id.iv_password_controller:
                updatePasswordState(view, etPassword);
                break;
            case R.id.iv_confirm_password_controller:
                updatePasswordState(view, etConfirmPassword);
                break;
            case R.id.iv_clear_password:
                etPassword.setText("");
                break;
            case R.id.iv_confirm_clear_password:
                etConfirmPassword.setText("");
                break;
            case R.id.btn_register:
                // 忘记密码隐藏了协议，不需同意
                if (cbAgreement.getVisibility() == View.VISIBLE && !cbAgreement.isChecked()) {
                    showToast("需同意用户协议与隐私协议");
                    return;
                }
                getPresenter().submit();
                break;
        }
    }

    /**
     * Toggles the controller's selected state and uses it as the mode: selected shows the password
     * as plain text, unselected masks it. Swapping the transformation method moves the cursor, so
     * the last step puts it back at the end of the text, or at 0 when the field is empty.
     */
    private void updatePasswordState(View ivController, EditText password) {
        ivController.setSelected(!ivController.isSelected());
        if (ivController.isSelected()) {
            password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // 光标移动到最后
        password.setSelection(TextUtils.isEmpty(password.getText()) ? 0 : password.getText().length());
    }

    @Override
    public void showTitle(String title) {
        tvNameTitle.setText(title);
        // title must not be null, because equals is called on it. Only an exact match hides the
        // agreement views, and nothing here shows them again.
        if (title.equals("忘记密码")) {
            // 忘记密码隐藏协议
            tvAgreement.setVisibility(View.GONE);
            cbAgreement.setVisibility(View.GONE);
        }
    }

    @Override
    public void countDownUpdate(int seconds) {
        // A positive count shows it as, for example, "59s" and disables the button so the code
        // cannot be requested again. At 0 or below, the button calls stopCount on the presenter
        // and goes back to its enabled "发送验证码" (send code) state.
        if (seconds > 0) {
            btnSendCode.setText(String.format(Locale.getDefault(), "%ds", seconds));
            btnSendCode.setEnabled(false);
        } else {
            getPresenter().stopCount();
            btnSendCode.setText("发送验证码");
            btnSendCode.setEnabled(true);
        }
    }

    @Override
    public void onRegisterSuccess() {
        // The phone number is returned under the "user_mobile" extra with RESULT_OK, so an
        // activity that started this one for a result can read the registered number before this
        // screen finishes.
        Intent intent = new Intent();
        intent.putExtra("user_mobile", getPresenter().getPhoneNumber());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}

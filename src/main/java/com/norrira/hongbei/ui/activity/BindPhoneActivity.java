/*
 * Drives the screen for changing the user's phone number, first showing the number saved as
 * "user_mobile" under the title "修改手机号". Every edit to the phone and code fields is pushed to
 * BindPhonePresenter, and the four clickable views hand back, clear, send-code and confirm actions
 * to it. The presenter answers through the BindPhoneView callbacks: it ticks the send-code
 * countdown, switches the same layout to entering a new number, and reports success, which saves
 * the new number and closes the screen.
 */
package com.norrira.hongbei.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.BindPhonePresenter;
import com.norrira.hongbei.mvp.view.activity.BindPhoneView;
import com.norrira.hongbei.ui.widget.impl.BaseTextWatcher;

import java.util.Locale;

/**
 * <p>绑定手机的Activity
 */
@CreatePresenter(BindPhonePresenter.class)
public class BindPhoneActivity extends BaseActivity<BindPhoneView, BindPhonePresenter>
        implements BindPhoneView {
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

    @BindView(R.id.btn_confirm)
    AppCompatTextView btnConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initWindow() {
        // Assigned before super.initWindow() so the base window setup reads white rather than the
        // field's earlier value.
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // 设置标题
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("修改手机号");
        layoutTitleBar.setBackgroundColor(Color.WHITE);
        // 监听手机
        etPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // INVISIBLE rather than GONE keeps the icon's space, so the phone field does not
                // shift as text appears or disappears.
                ivClearPhone.setVisibility(s != null && s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // A null Editable is sent as "", so the presenter always holds a non-null string.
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
        // Must come after the watchers are attached: setting the text fires afterTextChanged,
        // which passes the saved number to the presenter and shows the clear icon. Moved above
        // them, the presenter would start with no number.
        etPhone.setText(BaseApplication.getInstance().getUserSp().getString("user_mobile"));
    }

    @OnClick({R.id.iv_back_title, R.id.iv_clear_phone, R.id.btn_send_code, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Any other id falls through with no action.
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.iv_clear_phone:
                // The phone watcher then hides the icon and sets the presenter's number to "".
                etPhone.setText("");
                break;
            case R.id.btn_send_code:
                getPresenter().sendCode();
                break;
            case R.id.btn_confirm:
                getPresenter().confirm();
                break;
        }
    }

    @Override
    public void countDownUpdate(int countSeconds) {
        // For example 60 shows "60s" with the button disabled. 0 or any negative value restores
        // the label and enables it again.
        if (countSeconds > 0) {
            btnSendCode.setText(String.format(Locale.getDefault(), "%ds", countSeconds));
            btnSendCode.setEnabled(false);
        } else {
            btnSendCode.setText("发送验证码");
            btnSendCode.setEnabled(true);
        }
    }

    @Override
    public void showBindPhone() {
        tvNameTitle.setText("绑定手机号");
        etPhone.setHint("请输入新的手机号");
        // 清空
        etPhone.requestFocus();
        // Clearing both fields fires their watchers, so the presenter's phone and code also become
        // "".
        etPhone.setText("");
        etVerifyCode.setText("");
        btnConfirm.setText("确认更换");
    }

    @Override
    public void onUpdateBindPhoneSuccess() {
        // Saved so the next visit pre-fills the new number through init.
        BaseApplication.getInstance().getUserSp().put("user_mobile",
                getPresenter().getPhoneNumber());
        // Set before finish() so the calling screen receives RESULT_OK.
        setResult(RESULT_OK);
        // 结束当前的Activity
        finish();
        // 跳转到申请的结果页面
        toActivity(ApplyResultActivity.class, "bind_phone_success");
    }
}

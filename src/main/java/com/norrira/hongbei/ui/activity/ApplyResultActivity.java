package com.norrira.hongbei.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.utils.IntentUtil;

/**
 * Success page shown after an account action. The intent action names the action that succeeded:
 * "bind_phone_success" (BindPhoneActivity), "update_password_success" (UpdatePasswordActivity) or
 * "feed_back_success" (FeedbackActivity). It has no presenter.
 */
public class ApplyResultActivity extends BaseActivity {
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.tv_result)
    AppCompatTextView tvResult;

    @Override
    public void initWindow() {
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_result;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        layoutTitleBar.setBackgroundColor(Color.WHITE);

        // Any other action keeps the layout's texts.
        switch (IntentUtil.getAction(getIntent())) {
            case "bind_phone_success":
                tvNameTitle.setText("绑定手机号");
                tvResult.setText("手机号绑定成功");
                break;
            case "update_password_success":
                tvNameTitle.setText("修改密码");
                tvResult.setText("密码修改成功");
                break;
            case "feed_back_success":
                tvNameTitle.setText("意见反馈");
                tvResult.setText("反馈提交成功,感谢您的宝贵意见");
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_back_title, R.id.btn_finish})
    public void onViewClicked(View view) {
        // The page that started this one has already finished, so both close it.
        finish();
    }
}

/*
 * Shows the settings screen and routes its rows to actions such as clearing the cache, logging
 * out, binding a phone, or opening other screens. The presenter is initialised from the intent and
 * pushes values back through updateBindWeChat, updateBindPhone and updateCacheSize. Clearing the
 * cache and logging out first ask for confirmation. Rows that depend on the account are blocked
 * until the presenter holds user info. A returning phone binding refreshes both the presenter's
 * user info and the phone label.
 */
package com.norrira.hongbei.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.AppActivityManager;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.SettingPresenter;
import com.norrira.hongbei.mvp.view.activity.SettingView;
import com.norrira.hongbei.ui.dialog.AlertDialogFragment;
import com.norrira.hongbei.utils.CheckUtil;
import com.norrira.hongbei.utils.DialogUtil;

@CreatePresenter(SettingPresenter.class)
public class SettingActivity extends BaseActivity<SettingView, SettingPresenter> implements SettingView {
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;

    @BindView(R.id.tv_bind_we_chat_status)
    AppCompatTextView tvBindWeChatStatus;
    @BindView(R.id.tv_phone)
    AppCompatTextView tvPhone;
    @BindView(R.id.tv_cache_size)
    AppCompatTextView tvCacheSize;

    @Override
    public void initWindow() {
        // Assigned before super.initWindow() so the white value is in place when the base window
        // setup runs.
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("设置");

        layoutTitleBar.setBackgroundColor(Color.WHITE);

        // The presenter receives context as well as the intent and reports the cache size and
        // binding states through the update callbacks below.
        getPresenter().init(context, getIntent());
    }

    @OnClick({R.id.iv_back_title, R.id.btn_bind_we_chat, R.id.btn_bind_phone, R.id.btn_clear_cache,
            R.id.btn_about_us, R.id.btn_feedback, R.id.btn_update_password, R.id.btn_logout})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_back_title) {
            onBackPressed();
        } else if (i == R.id.btn_clear_cache) {
            // Confirmation comes first; the presenter clears the cache only on confirm and reports
            // back through onCacheResult.
            DialogUtil.showAlertDialog(this, "是否清除缓存?", new AlertDialogFragment.OnConfirmClickListener() {
                @Override
                public void onConfirmClick() {
                    getPresenter().clearCache(context);
                }
            });
        } else if (i == R.id.btn_about_us) {
            toActivity(AboutUsActivity.class);
        } else if (i == R.id.btn_logout) {
            // Logout runs only after confirmation; success arrives in onLogoutSuccess.
            DialogUtil.showAlertDialog(this, "是否退出登录?", new AlertDialogFragment.OnConfirmClickListener() {
                @Override
                public void onConfirmClick() {
                    getPresenter().logout();
                }
            });
        } else {
            // Back, clear cache, about us and logout were handled above; every remaining button
            // needs the presenter's user info, so a null response shows a toast and stops here.
            if (CheckUtil.checkNull(getPresenter().getUserInfoResponse())) {
                showToast("没有获取到用户信息,请检查网络,或重新登录");
                return;
            }
            if (i == R.id.btn_bind_phone) {
                // Request code 1006 is matched in onActivityResult to refresh the phone after
                // binding.
                toActivityForResult(BindPhoneActivity.class,1006);

            } else if (i == R.id.btn_update_password) {
                toActivity(UpdatePasswordActivity.class);
            } else if (i == R.id.btn_bind_we_chat) {
                // binding WeChat has no action here
            } else if (i == R.id.btn_feedback) {
                toActivity(FeedbackActivity.class);
            }
        }
    }

    @Override
    public void updateBindWeChat(String status) {
        tvBindWeChatStatus.setText(status);
    }

    @Override
    public void updateBindPhone(String phoneMask) {
        tvPhone.setText(phoneMask);
    }

    @Override
    public void updateCacheSize(String cacheSize) {
        tvCacheSize.setText(cacheSize);
    }

    @Override
    public void onLogoutSuccess() {
        // All tracked activities are finished before the login screen opens, so the user cannot go
        // back into the logged-in screens.
        AppActivityManager.getInstance().finishAllActivity();
        toActivity(LoginActivity.class);
    }

    @Override
    public void onCacheResult(String message) {
        showToast(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled bind, or a result for another request, leaves the
        // shown phone unchanged.
        if (resultCode == RESULT_OK&&requestCode==1006) {
            // The new number comes from the stored user preferences under "user_mobile", not from
            // the returned intent. It is copied into the cached user info and the label so both
            // agree.
            String phone = BaseApplication.getInstance().getUserSp().getString("user_mobile");
            getPresenter().getUserInfoResponse().setPhone(phone);
            tvPhone.setText(phone);
        }
    }
}

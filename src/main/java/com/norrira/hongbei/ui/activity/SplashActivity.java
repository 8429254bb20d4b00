package com.norrira.hongbei.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.SplashPresenter;
import com.norrira.hongbei.mvp.view.activity.SplashView;
import com.norrira.hongbei.utils.LogUtil;

import java.util.Locale;

/**
 * Launcher screen. It counts down 3, 2, 1, 0 and then goes on: to MainActivity when a login token
 * is stored, otherwise to LoginActivity. A tap on the counter skips the rest of the count. A
 * stored IM token is used to connect RongCloud meanwhile.
 */
@CreatePresenter(SplashPresenter.class)
public class SplashActivity extends BaseActivity<SplashView, SplashPresenter> implements SplashView {

    @BindView(R.id.tv_count)
    AppCompatTextView tvCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // "user_im_token" is stored only after a successful connect, so it is there from the
        // second start after a login on.
        String imToken = BaseApplication.getInstance().getUserSp().getString("user_im_token");
        if (!TextUtils.isEmpty(imToken)) {
            getPresenter().rongCloudConnect(imToken);
        }
        getPresenter().startCount();
    }

    @OnClick(R.id.tv_count)
    public void onViewClicked() {
        // 跳过倒计时; stopCount first, so the count can not reach 0 and go on a second time.
        getPresenter().stopCount();
        toNextPage();
    }

    /**
     * 跳转到首页或登录页，并关闭此页面
     */
    private void toNextPage() {
        String token = BaseApplication.getInstance().getUserSp().getString("user_token");
        if (TextUtils.isEmpty(token)) {
            toActivity(LoginActivity.class);
        } else {
            toActivity(MainActivity.class);
        }
        finish();
    }

    @Override
    public void countUpdate(int count) {
        // Counts arrive as 3, 2, 1, 0; 0 ends the splash.
        tvCount.setText(String.format(Locale.getDefault(), "跳过 %d", count));
        if (count == 0) {
            toNextPage();
        }
    }

    @Override
    public void connectImSuccess() {
        LogUtil.d(tag, "connectImSuccess");
    }

    @Override
    public void connectError() {
        // The app goes on without IM; chat screens then have no connection.
        LogUtil.e(tag, "connectError");
    }
}

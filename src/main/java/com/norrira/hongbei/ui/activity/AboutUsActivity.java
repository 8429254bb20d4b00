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
import com.norrira.hongbei.bean.response.AboutUsResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.AboutUsPresenter;
import com.norrira.hongbei.mvp.view.activity.AboutUsView;

/**
 * 关于我们: shows the platform's introduction loaded by the presenter. Opened from the settings
 * and the home tab, with no extras.
 */
@CreatePresenter(AboutUsPresenter.class)
public class AboutUsActivity extends BaseActivity<AboutUsView, AboutUsPresenter> implements AboutUsView {
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;

    @Override
    public void initWindow() {
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("关于我们");
        layoutTitleBar.setBackgroundColor(Color.WHITE);

        getPresenter().init();
    }

    @OnClick(R.id.iv_back_title)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onAboutUsInfoSuccess(AboutUsResponse aboutUsResponse) {
        tvContent.setText(aboutUsResponse.getContent());
    }
}

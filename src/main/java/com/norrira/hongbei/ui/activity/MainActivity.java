/*
 * Main screen with a four-button bottom radio group that picks which tab the presenter shows.
 * Radio checks map to indices 0 to 3, and the presenter can move the check itself through
 * changeChecked. The current index is saved in the instance state under main_fragment_index, and
 * the saved bundle goes to the presenter in init. On start the presenter is also asked for version
 * info; a newer version shows an update dialog, whose confirmation asks the presenter to check
 * permissions, and startUpdate then waits for the download to complete. Back must be pressed twice
 * within one second to leave.
 */
package com.norrira.hongbei.ui.activity;

import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;

import com.norrira.hongbei.AppActivityManager;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.VersionInfo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.MainPresenter;
import com.norrira.hongbei.mvp.view.activity.MainView;
import com.norrira.hongbei.receiver.UpdateBroadcastReceiver;
import com.norrira.hongbei.utils.DialogUtil;

/**
 * @title: 主页
 */
@CreatePresenter(MainPresenter.class)
public class MainActivity extends BaseActivity<MainView, MainPresenter> implements MainView,
        RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    /**
     * Time in milliseconds of the last back press that only showed the hint; it is 0 until the
     * first press.
     */
    private long backClickTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The listener is attached before presenter init, so any check set during init also
        // reaches onCheckedChanged.
        rgMain.setOnCheckedChangeListener(this);
        getPresenter().init(getSupportFragmentManager(), savedInstanceState);
        getPresenter().getVersionInfo();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_home:
                // Index order follows the tabs: home 0, classify 1, trolley 2, mine 3.
                getPresenter().setCurrentIndex(0, getSupportFragmentManager());
                break;
            case R.id.rb_classify:
                getPresenter().setCurrentIndex(1, getSupportFragmentManager());
                break;
            case R.id.rb_trolley:
                getPresenter().setCurrentIndex(2, getSupportFragmentManager());
                break;
            case R.id.rb_mine:
                getPresenter().setCurrentIndex(3, getSupportFragmentManager());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the tab index so that a recreated activity passes it back to the presenter
        // through init.
        outState.putInt("main_fragment_index", getPresenter().getCurrentIndex());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Example: presses at 10,000 ms and 10,600 ms are 600 ms apart, which is under 1000, so
        // the app exits. A gap of 1,000 ms or more only shows the hint again and restarts the
        // timing.
        if (System.currentTimeMillis() - backClickTime < 1000) {
            AppActivityManager.getInstance().exitToHome(context);
        } else {
            showToast("再次点击退出程序");
            backClickTime = System.currentTimeMillis();
        }

    }

    @Override
    public void changeChecked(int position) {
        // position is used as a child index of rgMain, so it must match the order of the radio
        // buttons in the layout.
        AppCompatRadioButton radioButton = (AppCompatRadioButton) rgMain.getChildAt(position);
        radioButton.setChecked(true);
    }

    @Override
    public void onNewVersion(VersionInfo versionInfo) {
        DialogUtil.showUpdateDialog(this, versionInfo, () ->
                getPresenter().checkPermission(versionInfo));
    }

    @Override
    public void startUpdate() {
        onLoading();
        // The loading state is shown first. Each call registers a new UpdateBroadcastReceiver for
        // the system download-complete broadcast.
        registerReceiver(new UpdateBroadcastReceiver(), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
}

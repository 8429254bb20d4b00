/*
 * Base screen for the MVP layer: it links the screen to its presenter through a Porxy, sets up the
 * window and view binding in onCreate, and logs every lifecycle callback under the class name.
 * Subclasses supply getLayoutId() and init(), which onCreate calls in that order after the layout
 * is bound. The same base handles the BaseView duties for toasts, the loading dialog and errors,
 * and offers helpers for navigation, runtime permissions and pull-to-refresh setup. It registers
 * itself with AppActivityManager when created and removes itself when destroyed.
 */
package com.norrira.hongbei.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.norrira.hongbei.AppActivityManager;
import com.norrira.hongbei.R;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.base.BaseView;
import com.norrira.hongbei.mvp.factory.PresenterFactory;
import com.norrira.hongbei.mvp.factory.PresenterFactoryImpl;
import com.norrira.hongbei.mvp.porxy.Porxy;
import com.norrira.hongbei.mvp.porxy.PresenterPorxy;
import com.norrira.hongbei.ui.dialog.LoadingDialogFragment;
import com.norrira.hongbei.utils.DialogUtil;
import com.norrira.hongbei.utils.LogUtil;
import com.norrira.hongbei.utils.ToastUtil;
import com.norrira.hongbei.utils.refresh.BGAStickinessRefreshViewHolder1;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * V is the view contract this activity fulfils and P is the presenter bound to it; both type
 * arguments are also passed to the Porxy and its factory.
 */
public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends AppCompatActivity implements BaseView, PresenterPorxy<V, P> {
    /**
     * TAG log
     */
    public String tag = getClass().getName();

    /**
     * Set after setContentView in onCreate; the null check in onDestroy covers the case where
     * onCreate stopped before binding.
     */
    private Unbinder unbinder;

    /**
     * 上下文
     */
    public Context context;

    /**
     * 代理
     */
    private Porxy<V, P> porxy = new Porxy<>(PresenterFactoryImpl.<V, P>createFactory(getClass()));

    /**
     * Presenter缓存Key
     */
    private static final String PRESENTER_SAVE_KEY = "presenter_save_key_activity";

    /**
     * 状态栏颜色
     */
    public int statusBarColor = Color.TRANSPARENT;

    /**
     * 页面方向
     */
    public int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    /**
     * 是否显示透明状态栏
     */
    public boolean transparentStatusBar = true;

    /**
     * 状态栏字体是否为深色
     */
    public boolean darkFontStatusBar = true;


    /**
     * Order matters here: the window flags are applied before setContentView, ButterKnife binds
     * only after the layout is inflated, and init() runs last so that subclasses can use bound
     * views, context and the presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.v(tag, "onCreate");
        super.onCreate(savedInstanceState);
        ((Porxy) porxy).onAttachView(this);
        // On a first launch the bundle is null, so there is nothing to restore into the Porxy.
        if (null != savedInstanceState) {
            porxy.onRestoreInstanceState(savedInstanceState);
        }
        //使页面支持vector转为png
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        initWindow();
        // Window flags and orientation are read from the public fields, so a subclass must set
        // statusBarColor, screenOrientation, transparentStatusBar or darkFontStatusBar before
        // super.onCreate, for example in a field initializer.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // The application context is kept, not the activity, so toasts and Intents built from it
        // do not hold this activity.
        context = getApplicationContext();
        AppActivityManager.getInstance().addActivity(this);
        init(savedInstanceState);
    }

    /**
     * 初始化窗口Window
     */
    public void initWindow() {
        setRequestedOrientation(screenOrientation);
        Window window = getWindow();
        // The first branch takes priority: on API 23 with darkFontStatusBar true, the
        // light-status-bar flag is used and transparentStatusBar is ignored. On API 21 or 22, only
        // the second branch can apply, and only if transparentStatusBar is true. If neither branch
        // applies, the status bar is left at the system default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && darkFontStatusBar) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(statusBarColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && transparentStatusBar) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(statusBarColor);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        LogUtil.v(tag, "onNewIntent");
        super.onNewIntent(intent);
    }

    @Override
    protected void onStart() {
        LogUtil.v(tag, "onStart");
        super.onStart();
    }

    @Override
    protected void onResume() {
        LogUtil.v(tag, "onResume");
        super.onResume();
    }

    @Override
    protected void onRestart() {
        LogUtil.v(tag, "onRestart");
        super.onRestart();
    }

    @Override
    protected void onPause() {
        LogUtil.v(tag, "onPause");
        super.onPause();
    }

    @Override
    protected void onStop() {
        LogUtil.v(tag, "onStop");
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        LogUtil.v(tag, "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        LogUtil.v(tag, "onSaveInstanceState");
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        LogUtil.v(tag, "onActivityResult-->requestCode:" + requestCode + ",resultCode:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.v(tag, "onRequestPermissionsResult-->requestCode:" + requestCode);
        StringBuilder result;
        // Assumes grantResults is at least as long as permissions; each pair is logged as Granted
        // or Denied.
        for (int i = 0, length = permissions.length; i < length; i++) {
            result = new StringBuilder();
            result.append("onRequestPermissionsResult-->permission:");
            result.append(permissions[i]);
            result.append(",state:");
            result.append(grantResults[i] == PackageManager.PERMISSION_GRANTED ? "Granted" : "Denied");
            LogUtil.v(tag, result.toString());
        }
    }

    @Override
    protected void onDestroy() {
        LogUtil.v(tag, "onDestroy");
        // The presenter link is released first, then the bindings, then the entry in
        // AppActivityManager, and only then the framework teardown.
        porxy.onDestroy();
        if (null != unbinder) {
            unbinder.unbind();
        }
        AppActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void showToast(@StringRes int message) {
        this.showToast(getString(message));
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showShortToast(context, message);
    }

    @Override
    public void onLoading() {
        LogUtil.v(tag, "onLoading");
        DialogUtil.showSimpleDialog(this, LoadingDialogFragment.class);
    }

    @Override
    public void onError(String message) {
        LogUtil.e(tag, "onError:" + message);
        DialogUtil.hideDialog(this, LoadingDialogFragment.class);
        showToast(message);
    }

    @Override
    public void onComplete() {
        LogUtil.v(tag, "onComplete");
        DialogUtil.hideDialog(this, LoadingDialogFragment.class);
    }

    @Override
    public void setPresenterFactory(PresenterFactory<V, P> presenterFactory) {
        porxy.setPresenterFactory(presenterFactory);
    }

    @Override
    public PresenterFactory<V, P> getPresenterFactory() {
        return porxy.getPresenterFactory();
    }

    @Override
    public P getPresenter() {
        return porxy.getPresenter();
    }

    /**
     * 页面跳转
     *
     * @param clazz 页面
     */
    public void toActivity(Class<? extends Activity> clazz) {
        // All toActivity overloads forward to the four-argument version, filling the missing
        // action or bundle with the defaults shown.
        toActivity(clazz, "", null);
    }

    /**
     * 页面跳转
     *
     * @param clazz  页面
     * @param action 动作
     */
    public void toActivity(Class<? extends Activity> clazz, String action) {
        toActivity(clazz, action, null);
    }

    /**
     * 页面跳转
     *
     * @param clazz  页面
     * @param bundle 数据
     */
    public void toActivity(Class<? extends Activity> clazz, Bundle bundle) {
        toActivity(clazz, "", bundle);
    }

    /**
     * 页面跳转
     *
     * @param clazz  页面
     * @param action 动作
     * @param bundle 数据
     */
    public void toActivity(Class<? extends Activity> clazz, String action, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        intent.setAction(action);
        // The bundle always goes under the key "bundle", so the target screen must read it with
        // that key; a null bundle is stored as a null extra.
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * 跳转页面，获取返回值
     *
     * @param clazz       页面
     * @param requestCode requestCode
     */
    public void toActivityForResult(Class<? extends Activity> clazz, int requestCode) {
        // These overloads forward to the four-argument version in the same way as toActivity; the
        // result comes back through onActivityResult with the same requestCode.
        toActivityForResult(clazz, "", null, requestCode);
    }

    /**
     * 页面跳转
     *
     * @param clazz       页面
     * @param action      动作
     * @param requestCode requestCode
     */
    public void toActivityForResult(Class<? extends Activity> clazz, String action, int requestCode) {
        toActivityForResult(clazz, action, null, requestCode);
    }

    /**
     * 页面跳转
     *
     * @param clazz       页面
     * @param bundle      数据
     * @param requestCode requestCode
     */
    public void toActivityForResult(Class<? extends Activity> clazz, Bundle bundle, int requestCode) {
        toActivityForResult(clazz, "", bundle, requestCode);
    }

    /**
     * 页面跳转
     *
     * @param clazz       页面
     * @param action      动作
     * @param bundle      数据
     * @param requestCode requestCode
     */
    public void toActivityForResult(Class<? extends Activity> clazz, String action, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, clazz);
        intent.setAction(action);
        intent.putExtra("bundle", bundle);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void requestPermission(Consumer<Boolean> next, String... permissions) {
        // The grant result is sent to next as a Boolean. The Disposable is handed to the
        // presenter, so getPresenter() must be non-null when this is called.
        Disposable disposable = new RxPermissions(this).request(permissions).subscribe(next);
        this.getPresenter().addDisposable(disposable);
    }

    /**
     * Wires a BGARefreshLayout to the given delegate, using the stickiness header style.
     */
    public void initRefreshLayout(BGARefreshLayout mRefreshLayout, BGARefreshLayout.BGARefreshLayoutDelegate delegate, boolean isLoadingMoreEnabled) {
        // 为BGARefreshLayout设置代理
        mRefreshLayout.setDelegate(delegate);
        // 设置下拉刷新和上拉加载更多的风格
        BGAStickinessRefreshViewHolder1 refreshViewHolder = new BGAStickinessRefreshViewHolder1(context, isLoadingMoreEnabled);
        // Only the header style depends on isLoadingMoreEnabled; the next lines always turn the
        // loading-more view on.
        refreshViewHolder.setRotateImage(R.mipmap.bga_refresh_stickiness);
        refreshViewHolder.setStickinessColor(R.color.news_top_color);
        // 设置下拉刷新和上拉加载更多的风格
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
    }


    /**
     * 获取布局
     *
     * @return R.layout
     */
    protected abstract int getLayoutId();

    /**
     * 初始化
     *
     * @param savedInstanceState resume
     */
    protected abstract void init(Bundle savedInstanceState);
}

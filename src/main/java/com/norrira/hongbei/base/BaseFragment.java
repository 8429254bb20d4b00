/*
 * Base for fragments built on an MVP pattern: the fragment serves as the view, while a Porxy built
 * from the fragment's class holds the presenter and receives the presenter lifecycle calls.
 * onCreateView hands the fragment to the Porxy, restores the presenter bundle that
 * onSaveInstanceState stored, inflates the subclass layout, binds ButterKnife and then calls the
 * subclass init; onDestroyView undoes the Porxy and ButterKnife steps. The context captured in
 * onAttach is shared by toasts, activity launches and refresh setup, so those need an attached
 * fragment. Each lifecycle callback is logged under the class name.
 */
package com.norrira.hongbei.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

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

import java.util.Objects;

/**
 * Subclasses must themselves implement V, since onCreateView casts this to V unchecked; P is the
 * presenter type that getPresenter returns.
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment implements BaseView, PresenterPorxy<V, P> {
    /**
     * Key under which the presenter's bundle is nested inside the fragment's saved state;
     * onSaveInstanceState writes it and onCreateView reads it back.
     */
    private static final String PRESENTER_SAVE_KEY = "presenter_save_key_fragment";

    /**
     * Log tag for every lifecycle message, taken from the runtime class, so each subclass logs
     * under its own full class name.
     */
    public String tag = this.getClass().getName();

    /**
     * Holds the presenter factory and presenter; every PresenterPorxy method and the attach,
     * restore, save and destroy calls are forwarded to it.
     */
    private Porxy<V, P> porxy;

    // View注解器---------------------------------------------------------------------------------->
    private Unbinder unbinder;

    /**
     * Set in onAttach and never cleared; null until the fragment is attached, so the toast, launch
     * and refresh helpers must run after attach.
     */
    public Context context;

    public BaseFragment() {
        // Built in the constructor so the factory, derived from the concrete subclass through
        // getClass, exists before any lifecycle callback or setPresenterFactory call.
        porxy = new Porxy<>(PresenterFactoryImpl.createFactory(getClass()));
    }

    @Override
    public void onAttach(Context context) {
        LogUtil.v(tag, "onAttach");
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.v(tag, "onCreate");
        super.onCreate(savedInstanceState);
    }

    /**
     * The order matters: the Porxy gets the view and any saved presenter bundle before the layout
     * is inflated and init runs, so any presenter work started from init comes after those two
     * Porxy calls.
     */
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.v(tag, "onCreateView");
        //将当前View对象添加到Porxy当中
        porxy.onAttachView((V) this);
        //恢复Presenter当中存储的数据
        if (savedInstanceState != null) {
            // Runs only on re-creation; getBundle yields null if the key is absent, and that null
            // is passed on to the Porxy as is.
            porxy.onRestoreInstanceState(savedInstanceState.getBundle(PRESENTER_SAVE_KEY));
        }
        //初始化View
        View rootView = inflater.inflate(getFragmentLayoutId(), container, false);

        // Binding needs the inflated root, so it comes after inflate; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        // Subclass hook, called last so that the bound views are ready when it runs.
        init(rootView, savedInstanceState);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        LogUtil.v(tag, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        LogUtil.v(tag, "onStart");
        super.onStart();
    }

    @Override
    public void onResume() {
        LogUtil.v(tag, "onResume");
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtil.v(tag, "setUserVisibleHint:" + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtil.v(tag, "onHiddenChanged:" + hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        LogUtil.v(tag, "onPause");
        super.onPause();
    }

    @Override
    public void onStop() {
        LogUtil.v(tag, "onStop");
        super.onStop();
    }

    /**
     * Mirrors onCreateView: the presenter is destroyed first, then the ButterKnife bindings are
     * released, before the framework drops the view. Each onCreateView sets a fresh Unbinder, so
     * this pairing holds for every view the fragment creates.
     */
    @Override
    public void onDestroyView() {
        LogUtil.v(tag, "onDestroyView");
        //Presenter处理销毁
        porxy.onDestroy();
        //ButterKnife解绑
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        LogUtil.v(tag, "onDetach");
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.v(tag, "onActivityResult-->requestCode:" + requestCode + ",resultCode:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 权限请求结果回调
     *
     * @param requestCode  请求码
     * @param permissions  声明的权限
     * @param grantResults 允许的结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Logs one line per permission; the loop relies on grantResults having the same length as
        // permissions. For example, two permissions with results GRANTED and DENIED log Granted,
        // then Denied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.v(tag, "onRequestPermissionsResult-->requestCode:" + requestCode);
        for (int i = 0; i < permissions.length; i++) {
            LogUtil.v(tag, "onRequestPermissionsResult-->permission:" + permissions[i] + ",state:" + (grantResults[i] == PackageManager.PERMISSION_GRANTED ? "Granted" : "Denied"));
        }
    }

    /**
     * Nests the Porxy's bundle under PRESENTER_SAVE_KEY before calling super; this is the
     * counterpart of the restore in onCreateView.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        LogUtil.v(tag, "onSaveInstanceState");
        outState.putBundle(PRESENTER_SAVE_KEY, porxy.onSavedInstanceState());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        LogUtil.v(tag, "onDestroy");
        super.onDestroy();
    }

    //=========================================================BaseView接口实现==========================================================

    @Override
    public void showToast(int resId) {
        // Resolves the string resource and reuses the String overload, so both paths show the same
        // short toast.
        showToast(getString(resId));
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShortToast(context, msg);
    }

    @Override
    public void onLoading() {
        LogUtil.v(tag, "onLoading");
        // Shows the loading dialog in whatever activity AppActivityManager reports as current,
        // which is not necessarily this fragment's host.
        DialogUtil.showSimpleDialog(AppActivityManager.getInstance().currentActivity(), LoadingDialogFragment.class);
    }

    /**
     * Logs the message as an error, hides the loading dialog in the same current activity where
     * onLoading showed it, then shows the message as a toast.
     */
    @Override
    public void onError(String errMsg) {
        LogUtil.e(tag, errMsg);
        DialogUtil.hideDialog(AppActivityManager.getInstance().currentActivity(), LoadingDialogFragment.class);
        showToast(errMsg);
    }

    @Override
    public void onComplete() {
        LogUtil.v(tag, "onComplete");
        // Hides the dialog through the host activity; requireNonNull throws NullPointerException
        // if the fragment is no longer attached.
        DialogUtil.hideDialog(Objects.requireNonNull(getActivity()), LoadingDialogFragment.class);
    }

    //===================================================================================================================================


    //=========================================================PresenterPorxy接口代理实现=================================================

    @Override
    public void setPresenterFactory(PresenterFactory<V, P> factory) {
        // The three PresenterPorxy methods only forward to the Porxy, so it alone holds the
        // factory and the presenter.
        porxy.setPresenterFactory(factory);
    }

    @Override
    public PresenterFactory<V, P> getPresenterFactory() {
        return porxy.getPresenterFactory();
    }

    @Override
    public P getPresenter() {
        return porxy.getPresenter();
    }

    //===================================================================================================================================


    //=========================================================跳转Activity===============================================================

    /**
     * 跳转到指定Activity(非Action).
     *
     * @param allName Activity全类名.
     */
    public void toActivity(Class<? extends Activity> allName) {
        // Every launch overload funnels into the three- or four-argument form, passing an empty
        // action and a null bundle for anything omitted.
        toActivity(allName, "", null);
    }

    /**
     * 跳转到指定Activity(携带Action).
     *
     * @param allName Activity全类名.
     * @param action  Action.
     */
    public void toActivity(Class<? extends Activity> allName, String action) {
        toActivity(allName, action, null);
    }

    /**
     * 跳转到指定Activity(携带数据).
     *
     * @param allName Activity全类名.
     * @param bundle  需要传递的数据.
     */
    public void toActivity(Class<? extends Activity> allName, Bundle bundle) {
        toActivity(allName, "", bundle);
    }

    /**
     * 跳转到指定Activity.
     *
     * @param allName Activity全类名.
     * @param action  Action.
     * @param bundle  需要传递的数据.
     */
    public void toActivity(Class<? extends Activity> allName, String action, Bundle bundle) {
        // Explicit intent to the given class; context comes from onAttach, so this needs an
        // attached fragment.
        Intent intent = new Intent(context, allName);
        intent.setAction(action);
        // The whole bundle travels as a single extra named "bundle", so the target activity must
        // read it with that key.
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * Activity回调跳转.
     *
     * @param allName     Activity全类名.
     * @param requestCode 跳转码.
     */
    public void toActivityForResult(Class<? extends Activity> allName, int requestCode) {
        toActivityForResult(allName, "", null, requestCode);
    }

    /**
     * Activity回调跳转.
     *
     * @param allName     Activity全类名.
     * @param requestCode 跳转码.
     * @param bundle      需要传递的数据.
     */
    public void toActivityForResult(Class<? extends Activity> allName, Bundle bundle, int requestCode) {
        toActivityForResult(allName, "", bundle, requestCode);
    }

    /**
     * Activity回调跳转.
     *
     * @param allName     Activity全类名.
     * @param action      Action.
     * @param bundle      需要传递的数据.
     * @param requestCode 跳转码.
     */
    public void toActivityForResult(Class<? extends Activity> allName, String action, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, allName);
        intent.setAction(action);
        intent.putExtra("bundle", bundle);
        // Launched through the fragment, so the result arrives in this fragment's onActivityResult
        // with the same requestCode.
        startActivityForResult(intent, requestCode);
    }

    /**
     * 获得Fragment的布局.
     *
     * @return 当前Fragment的布局.
     */
    public abstract int getFragmentLayoutId();

    //=========================================================权限相关===================================================================

    /**
     * 请求权限，封装框架措施
     *
     * @param c           权限请求结果回调
     * @param permissions 需要请求权限的数组
     */
    @Override
    public void requestPermission(Consumer<Boolean> c, String... permissions) {
        // RxPermissions is bound to this fragment, and the subscription is handed to the presenter
        // through addDisposable instead of being kept here, so getPresenter must return a
        // presenter when this is called. The consumer receives one Boolean for the whole request.
        RxPermissions rxPermissions = new RxPermissions(this);
        Disposable disposable = rxPermissions
                .request(permissions)
                .subscribe(c);
        //将订阅关系加入到Presenter，由Presenter统一处理
        getPresenter().addDisposable(disposable);
    }

    /**
     * 更改状态栏颜色
     *
     * @param resId 状态栏颜色值
     */
    public void updateBarColor(int resId) {
        // setStatusBarColor exists only from API 21, so older devices skip this. Adding
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar, and the argument is
        // passed straight to setStatusBarColor as a color int.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Throws NullPointerException when called while the fragment is detached.
            Window window = Objects.requireNonNull(getActivity()).getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(resId);
        }
    }

    /**
     * 初始化视图
     *
     * @param rootView           当前Fragment的根视图
     * @param savedInstanceState 当前Fragment的数据保持对象
     */
    public abstract void init(View rootView, Bundle savedInstanceState);

    /**
     * Wires a refresh layout: the delegate receives the refresh and load-more callbacks, and a
     * stickiness header holder built with isScroll is styled with this app's rotate image and
     * color.
     */
    public void initRefreshLayout(BGARefreshLayout refreshLayout,
                                  BGARefreshLayout.BGARefreshLayoutDelegate delegate,
                                  boolean isScroll) {
        refreshLayout.setDelegate(delegate);
        BGAStickinessRefreshViewHolder1 stickinessRefreshViewHolder = new BGAStickinessRefreshViewHolder1(context, isScroll);
        // 设置下拉刷新和加载更多的风格
        stickinessRefreshViewHolder.setRotateImage(R.mipmap.bga_refresh_stickiness);
        stickinessRefreshViewHolder.setStickinessColor(R.color.news_top_color);
        refreshLayout.setRefreshViewHolder(stickinessRefreshViewHolder);
        // The load-more footer is always enabled here; callers that don't want it must turn it off
        // after this call.
        refreshLayout.setIsShowLoadingMoreView(true);
    }
}

/*
 * Base presenter that holds its view from onAttachView until onDetachView and collects the Rx
 * disposables added while attached. Detaching disposes all of them and drops the view, so getView
 * returns null afterwards. The remaining lifecycle methods only log.
 */
package com.norrira.hongbei.mvp.base;

import android.os.Bundle;

import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<V extends BaseView> {

    public static final String TAG = BasePresenter.class.getSimpleName();

    private V view;
    private CompositeDisposable compositeDisposable;

    /**
     * Presenter创建
     * @param savedInstanceState 未被系统回收的保存参数
     */
    public void onCreatePresenter(Bundle savedInstanceState) {
        LogUtil.v(TAG, "onCreatePresenter");
    }

    /**
     * presenter进行绑定
     * @param view 绑定类
     */
    public void onAttachView(V view) {
        LogUtil.v(TAG, "onAttachView");
        this.view = view;
    }

    /**
     * presenter与view断开连接
     */
    public void onDetachView() {
        LogUtil.v(TAG, "onDetachView");
        if (compositeDisposable != null) {
            // The container is nulled after disposal because a disposed CompositeDisposable
            // immediately disposes anything added later; the next addDisposable makes a fresh one.
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
        this.view = null;
    }

    /**
     * presenter的销毁，内存回收
     */
    public void onDestroyPresenter() {
        LogUtil.v(TAG, "onDestroyPresenter");
    }

    /**
     * 保存数据
     * @param outState out数据
     */
    public void onSavedInstanceState(Bundle outState) {
        LogUtil.v(TAG, "onSavedInstanceState");
    }

    /**
     * 获取视图
     * @return view视图
     */
    public V getView() {
        return view;
    }

    /**
     * 添加网络加载
     * @param disposable 网络加载connect观察者
     */
    public void addDisposable(Disposable disposable) {
        // Created lazily, so a presenter that never makes a request never allocates one.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

}

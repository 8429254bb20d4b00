/*
 * Keeps one presenter per view and moves it through creation, attach, state save and destroy. The
 * presenter is built lazily on the first getPresenter() and receives whatever bundle
 * onRestoreInstanceState stored earlier. onRestoreInstanceState therefore has to run before that
 * first getPresenter() for restored data to reach onCreatePresenter.
 */
package com.norrira.hongbei.mvp.porxy;

import android.os.Bundle;

import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.base.BaseView;
import com.norrira.hongbei.mvp.factory.PresenterFactory;

/**
 * 代理实现类，管理Presenter的生命周期（创建、绑定、保存、销毁）
 * The factory is null for a view without @CreatePresenter: then every method does nothing and
 * getPresenter() returns null.
 */
public class Porxy<V extends BaseView, P extends BasePresenter<V>> implements PresenterPorxy<V, P> {

    private PresenterFactory<V, P> factory;

    private P presenter;

    /**
     * 恢复的数据，创建Presenter时传入onCreatePresenter
     */
    private Bundle bundle;

    public Porxy(PresenterFactory<V, P> factory) {
        this.factory = factory;
    }

    @Override
    public void setPresenterFactory(PresenterFactory<V, P> factory) {
        this.factory = factory;
    }

    @Override
    public PresenterFactory<V, P> getPresenterFactory() {
        return factory;
    }

    /**
     * 获取Presenter，第一次调用时创建
     */
    @Override
    public P getPresenter() {
        if (factory != null && presenter == null) {
            // Creation and onCreatePresenter happen together, once per presenter. Later calls
            // return the same instance until onDestroy clears it. If no bundle was restored,
            // onCreatePresenter receives null.
            presenter = factory.createPresenter();
            presenter.onCreatePresenter(bundle);
        }
        return presenter;
    }

    /**
     * 绑定View；销毁后再次绑定会创建新的Presenter
     */
    public void onAttachView(V view) {
        if (getPresenter() != null) {
            presenter.onAttachView(view);
        }
    }

    /**
     * 保存恢复的数据
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // The bundle is only stored here. A presenter that already exists never sees it, so this
        // call matters only before the first getPresenter().
        this.bundle = savedInstanceState;
    }

    /**
     * 保存Presenter的数据
     */
    public Bundle onSavedInstanceState() {
        Bundle outState = new Bundle();
        // With no presenter yet, the returned Bundle is empty but never null.
        if (presenter != null) {
            presenter.onSavedInstanceState(outState);
        }
        return outState;
    }

    /**
     * 解绑View并销毁Presenter
     */
    public void onDestroy() {
        if (presenter != null) {
            // Detach runs before destroy, so the presenter drops its view before its own teardown.
            presenter.onDetachView();
            presenter.onDestroyPresenter();
            presenter = null;
        }
    }
}

/*
 * Contract for producing a presenter typed to view V, implemented reflectively by
 * PresenterFactoryImpl.
 */
package com.norrira.hongbei.mvp.factory;

import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.base.BaseView;

public interface PresenterFactory<V extends BaseView,P extends BasePresenter<V>> {
  P createPresenter();
}

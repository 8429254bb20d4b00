/*
 * Contract for an object that exposes a presenter together with the PresenterFactory it is
 * configured with, which can be set and read back.
 */
package com.norrira.hongbei.mvp.porxy;

import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.base.BaseView;
import com.norrira.hongbei.mvp.factory.PresenterFactory;

public interface PresenterPorxy<V extends BaseView,P extends BasePresenter<V>>{
  P getPresenter();

  void setPresenterFactory(PresenterFactory<V, P> factory);

  PresenterFactory<V,P> getPresenterFactory();

}

/*
 * Builds presenters by reflection from the class named in a view's @CreatePresenter annotation.
 * createFactory reads the annotation from the view class and returns null when it is absent, so
 * callers must check before use. createPresenter then makes a fresh instance on every call.
 */
package com.norrira.hongbei.mvp.factory;

import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.base.BaseView;

/**
 * PresenterFactory实现类，负责创建presenter
 */
public class PresenterFactoryImpl<V extends BaseView,P extends BasePresenter<V>> implements PresenterFactory<V,P>{

  private final Class<P> presenterClass;

  private PresenterFactoryImpl(Class<P> presenterClass){
    this.presenterClass = presenterClass;
  }

  public static <V extends BaseView,P extends BasePresenter<V>> PresenterFactoryImpl<V,P> createFactory(Class<?> viewClazz){
    CreatePresenter annotation = viewClazz.getAnnotation(CreatePresenter.class);
    // The unchecked cast relies on the annotation's bound; the view type V cannot be checked at
    // runtime because generics are erased.
    Class<P> presenterClass = annotation != null ? (Class<P>) annotation.value() : null;
    return presenterClass != null ? new PresenterFactoryImpl<>(presenterClass) : null;
  }


  @Override
  public P createPresenter() {
    try{
      // Class.newInstance needs an accessible no-argument constructor, and any reflective failure
      // is rethrown as an unchecked exception.
      return presenterClass.newInstance();
    }catch(Exception e){
      throw new RuntimeException("create presenter failed,Please make sure @CreatePresenter added");
    }
  }
}

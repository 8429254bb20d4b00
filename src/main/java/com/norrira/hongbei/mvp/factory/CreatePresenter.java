/*
 * Runtime annotation, inherited by subclasses, naming the presenter class that
 * PresenterFactoryImpl creates for an annotated view class.
 */
package com.norrira.hongbei.mvp.factory;

import com.norrira.hongbei.mvp.base.BasePresenter;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 注解
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface CreatePresenter {
  Class<? extends BasePresenter> value();
}

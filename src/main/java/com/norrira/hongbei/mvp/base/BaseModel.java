/*
 * Base for models, giving each subclass a tag of its own simple class name.
 */
package com.norrira.hongbei.mvp.base;

/**
 * Model基类，用于接口数据，接口回调关系统一封装
 */

public class BaseModel {

    public final String TAG = getClass().getSimpleName();

}

/*
 * Callbacks a presenter uses to drive its screen: permission requests, toasts by text or resource
 * id, and loading, completion and error states.
 */
package com.norrira.hongbei.mvp.base;

import io.reactivex.functions.Consumer;

/**
 * View基类，用于页面显示，Toast显示等，一般不能存储数据和作出逻辑处理
 * 一般都是只有方法的接口，用于界面和Presenter之间的交互联系
 */

public interface BaseView {

    void requestPermission(Consumer<Boolean> consumer, final String... permissions);

    void showToast(String message);

    void showToast(int messageId);

    void onLoading();

    void onComplete();

    void onError(String errorMessage);

}

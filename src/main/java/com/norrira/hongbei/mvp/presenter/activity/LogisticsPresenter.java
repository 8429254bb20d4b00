/*
 * Fetches one order's logistics information for a LogisticsView. init reads the order id from the
 * launching Intent and makes a single request. That request's callbacks show loading, pass on
 * non-null data, report null data or failures as errors, and signal completion.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.LogisticsResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.LogisticsView;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LogisticsPresenter extends BasePresenter<LogisticsView> {

    public void init(Intent intent) {
        String orderId = IntentUtil.getBundleString(intent, "bundle_order_id");
        // An empty id is only logged. The request below is still sent with it.
        if (TextUtils.isEmpty(orderId)) {
            LogUtil.e(TAG, "orderId is empty");
        }
        getOrderLogisticsInfo( orderId);

    }

    private void getOrderLogisticsInfo(String id) {
        HttpModel.getOrderLogisticsInfo(id, new Observer<BaseResponse<LogisticsResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is registered before loading is shown, as in the other
                // presenters.
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<LogisticsResponse> kuaidiResponseBaseResponse) {
                LogisticsResponse responseData = kuaidiResponseBaseResponse.responseData;
                // A null payload is reported as an error message instead of being delivered.
                if (responseData != null) {
                    getView().onLogisticsInfoSuccess(responseData);
                } else {
                    getView().onError("获取物流信息有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                // After an error, RxJava sends no onComplete, so the view gets onError and no
                // onComplete for this request.
                getView().onError(e.getMessage());

            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }
}

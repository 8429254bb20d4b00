/*
 * Fetches the order notice list when init is called and hands the response's list to
 * OrderNoticeView, with loading and completion callbacks around the single request. No state is
 * kept between calls.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.OrderNoticeListResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.OrderNoticeView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class OrderNoticePresenter extends BasePresenter<OrderNoticeView>{
    public void init() {
        getOrderNoticeList();
    }

    private void getOrderNoticeList() {
        HttpModel.getOrderNoticeList(new Observer<BaseResponse<OrderNoticeListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<OrderNoticeListResponse> orderNoticeListResponseBaseResponse) {
                OrderNoticeListResponse responseData = orderNoticeListResponseBaseResponse.responseData;
                if (responseData != null) {
                    // Only getList from the response reaches the view; a null responseData shows a
                    // fixed error message instead.
                    getView().onOrderNoticeListSuccess(responseData.getList());
                }else {
                    getView().onError("获取订单消息列表数据有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request passes the exception's message to the view as the error text.
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }
}

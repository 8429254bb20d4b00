/*
 * Fetches the system message list when init is called and reports to the view: loading when the
 * request subscribes, the list on success, an error message on a null payload or a failure, and
 * complete after a normal finish.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.SystemNoticeListResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.SystemNoticeView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SystemNoticePresenter extends BasePresenter<SystemNoticeView> {

    public void init(){
        getSystemNotice();
    }

    /**
     * 获取系统消息列表
     */
    public void getSystemNotice(){
        HttpModel.getSystemNoticeList(new Observer<BaseResponse<SystemNoticeListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<SystemNoticeListResponse> systemNoticeListResponseBaseResponse) {
                SystemNoticeListResponse systemNoticeListResponse = systemNoticeListResponseBaseResponse.responseData;
                // A missing payload becomes an error, so onNoticeListSuccess is never handed the
                // list of a null response.
                if(systemNoticeListResponse != null){
                    getView().onNoticeListSuccess(systemNoticeListResponse.getList());
                } else {
                    getView().onError("获取系统消息数据有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The view receives the throwable's message, which Java allows to be null.
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                // Not called after onError, so in that case onError is the view's only end signal.
                getView().onComplete();
            }
        });
    }
}

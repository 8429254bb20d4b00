/*
 * Loads the system announcement list when init is called and relays the outcome to the view:
 * loading on subscribe, the list on success, an error message when the payload is null or the
 * request fails, and complete after a normal finish.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.SystemAfficheListResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.SystemAfficheView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SystemAffichePresenter extends BasePresenter<SystemAfficheView> {

    public void init(){
        getSystemAfficheList();
    }

    public void getSystemAfficheList(){
        HttpModel.getSystemAfficheList(new Observer<BaseResponse<SystemAfficheListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<SystemAfficheListResponse> response) {
                SystemAfficheListResponse responsedata = response.responseData;
                // A null responseData is reported as an error with a fixed message instead of
                // being shown as an empty list.
                if(responsedata != null) {
                    getView().onAfficheListSuccess(responsedata.getList());
                } else {
                    getView().onError("获取系统公告列表数据有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                // RxJava never calls onComplete after onError, so after a failure the view's last
                // callback is onError.
                getView().onComplete();
            }
        });
    }
}

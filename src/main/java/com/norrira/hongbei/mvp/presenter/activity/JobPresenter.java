/*
 * Loads the job list and deletes a job entry for a JobView. Each method makes one HttpModel call
 * whose callbacks drive the view's loading, success, error and complete hooks, and registers its
 * subscription through addDisposable.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.JobListResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.JobView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class JobPresenter extends BasePresenter<JobView> {
    private int page = 1;
    private boolean isloading = false;
    private boolean is_next = true;

    public void getlist(boolean isloadmore) {
        HttpModel.getJobList(new Observer<BaseResponse<JobListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable( d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<JobListResponse> response) {
                    // responseData is passed on without a null check, so the view must cope with a
                    // missing payload.
                    getView().onLoadingSuccess(response.responseData);

            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());

            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }

    public void delete(String id) {
        HttpModel.deleterecurit(id, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable( d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> response) {
                // Success is reported from any emitted response. The body is not read.
                getView().onDeleteSuccess();

            }

            @Override
            public void onError(Throwable e) {
                // After an error, RxJava sends no onComplete, so the view gets onError and no
                // onComplete for that call.
                getView().onError(e.getMessage());

            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }
}

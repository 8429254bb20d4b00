/*
 * Requests a list by name through HttpModel.getTogether and hands the result to the
 * SearchTogetherVIew. The presenter keeps no state, so each call stands alone.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.EmployResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.SearchTogetherVIew;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SearchTogetherPresenter extends BasePresenter<SearchTogetherVIew> {

    public void getBrandList(String brandName) {
        HttpModel.getTogether(brandName, new Observer<BaseResponse<EmployResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each call registers its own Disposable and shows loading. onComplete or onError
                // ends it.
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<EmployResponse> objectBaseResponse) {
                EmployResponse response = objectBaseResponse.responseData;
                // A null payload becomes an error message instead of an empty list.
                if (response != null) {
                    getView().onBrandListSuccess(response.getList());
                } else {
                    getView().onError("获取同行人数据有误");
                }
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

}

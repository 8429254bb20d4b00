/*
 * Fetches the about-us info over HTTP and forwards each stage to AboutUsView: loading when the
 * request subscribes, the data or an error message for the response, and completion at the end.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.AboutUsResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.AboutUsView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AboutUsPresenter extends BasePresenter<AboutUsView> {
  public void init(){
    HttpModel.getAboutUsInfo(new Observer<BaseResponse<AboutUsResponse>>() {
      @Override
      public void onSubscribe(Disposable d) {
        addDisposable(d);
        getView().onLoading();
      }

      @Override
      public void onNext(BaseResponse<AboutUsResponse> baseResponse) {
        AboutUsResponse response = baseResponse.responseData;
        // A reply whose responseData is null goes to onError with a fixed message, so
        // onAboutUsInfoSuccess is never called with null.
        if(response != null){
          getView().onAboutUsInfoSuccess(response);
        }else{
          getView().onError("获取关于我们简介有误");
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

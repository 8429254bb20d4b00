/*
 * Loads the user's address list for the manage screen and deletes single addresses, reporting
 * loading, results, errors and completion to AddressManageView. init stores the intent action for
 * getAction and immediately requests the list.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.AddressInfo;
import com.norrira.hongbei.bean.response.AddressListResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.AddressManageView;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AddressManagePresenter extends BasePresenter<AddressManageView> {
  /**
   * Taken from the launching intent and only exposed through getAction; loading and deleting do
   * not use it.
   */
  private String action;
  public void init(Intent intent){
    action = IntentUtil.getAction(intent);
    getUserAddressList();
  }

  public void getUserAddressList(){
    HttpModel.getUserAddressList(new Observer<BaseResponse<AddressListResponse>>() {
      @Override
      public void onSubscribe(Disposable d) {
        addDisposable(d);
        getView().onLoading();
      }

      @Override
      public void onNext(BaseResponse<AddressListResponse> baseResponse) {
        AddressListResponse response = baseResponse.responseData;
        // A null responseData is only logged, so the view receives onComplete with neither a list
        // nor an error.
        if(response != null){
          getView().onAddressListSuccess(response.getList());
        }else{
            LogUtil.e(TAG,"获取地址信息有误");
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

  public void deleteAddress(AddressInfo addressInfo){
    // addressInfo must be non-null because its id is read before the request starts; the list is
    // not reloaded here, the view is only told onDeleteSuccess.
    HttpModel.deleteAddress(addressInfo.getId(), new Observer<BaseResponse<Object>>() {
      @Override
      public void onSubscribe(Disposable d) {
        addDisposable(d);
        getView().onLoading();
      }

      @Override
      public void onNext(BaseResponse<Object> objectBaseResponse) {
        getView().onDeleteSuccess();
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

  public String getAction(){
    return action;
  }

}

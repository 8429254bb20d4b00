/*
 * Drives the address add/edit screen. init reads the intent action and address id, then either
 * starts a blank AddressInfo or loads the existing one from the server. The view's field edits are
 * written into that shared address object through the setters, and save validates it before
 * sending it for the current action. Every network call follows the same pattern: register the
 * Disposable, show loading, then forward errors and completion to AddressEditView.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.AddressInfo;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.AddressEditView;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AddressEditPresenter extends BasePresenter<AddressEditView> {
  /**
   * Either "add_address" or "edit_address"; an empty or other value leaves address null, so save
   * only shows its toast.
   */
  private String action;
  /**
   * Starts empty and is replaced by the bundle value in init; getAddressinfo and deleteAddress
   * both send it.
   */
  private String id = "";
  /**
   * Shared edit target, null until init creates it for an add or the server reply supplies it for
   * an edit; setReceiver, setPhone, setAddressDetail and setDefaultAddress require it to be set.
   */
  private AddressInfo address;

  public void init(Intent intent){
    action = IntentUtil.getAction(intent);
    if(TextUtils.isEmpty(action)){
      LogUtil.e(TAG,"action is empty");
      return;
    }
    id = IntentUtil.getBundleString(intent,"bundle_address_info");
    switch(action){
      case "add_address":
        getView().showTitle("编辑收货地址");
        address = new AddressInfo();
        // A new address has nothing to delete, so the delete control is hidden.
        getView().hideDelete();
        break;
      case "edit_address":
        getView().showTitle("编辑收货地址");
        // For edits, address stays null until the reply arrives, so calling save before then shows
        // the missing-data toast.
        getAddressinfo();
        break;
      default:
        LogUtil.e(TAG,"action error:"+action);
    }
  }

  public void getAddressinfo(){
    HttpModel.getAddress(id, new Observer<BaseResponse<AddressInfo>>() {
      @Override
      public void onSubscribe(Disposable d) {
        addDisposable(d);
        getView().onLoading();
      }

      @Override
      public void onNext(BaseResponse<AddressInfo> baseResponse) {
        // The reply replaces address outright; a null body leaves it null and updates no fields.
        address = baseResponse.responseData;
        if(address != null) {
          getView().showReceiver(address.getName());
          getView().showPhone(address.getPhone());
          // The area text joins the three _text names with no separator.
          getView().showArea(address.getProvince_text()+address.getCity_text()+address.getCountry_text());
          getView().showAddressDetail(address.getAddress());
          getView().showDefaultAddress(address.getIsDefault());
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

  public void save(){
    // Checks run in order and stop at the first failure: address and action, receiver name, phone,
    // then all three region fields.
    if(address == null || TextUtils.isEmpty(action)){
      getView().showToast("没有获取到地址数据");
      return;
    }
    if(TextUtils.isEmpty(address.getName())){
      getView().showToast("请填写收货人");
      return;
    }
    if(TextUtils.isEmpty(address.getPhone())){
      getView().showToast("请填写手机号码");
      return;
    }
    if(TextUtils.isEmpty(address.getProvince()) || TextUtils.isEmpty(address.getCity()) || TextUtils.isEmpty(address.getCountry())){
      getView().showToast("请选择地区");
      return;
    }
    switch(action){
      case "add_address":
        addAddress();
        break;
      case "edit_address":
        editAddress();
        break;
      default:
        LogUtil.e(TAG,"action error:"+action);
    }
  }

  /**
   * Sends the filled address through HttpModel.editAddress and reports success on any reply
   * without inspecting its body.
   */
  private void addAddress(){
    HttpModel.editAddress(address, new Observer<BaseResponse<Object>>() {
      @Override
      public void onSubscribe(Disposable d) {
        addDisposable(d);
        getView().onLoading();
      }

      @Override
      public void onNext(BaseResponse<Object> baseResponse) {
        getView().onSaveAddressSuccess();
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


  private void editAddress(){
    HttpModel.editAddress(address, new Observer<BaseResponse<Object>>() {
      @Override
      public void onSubscribe(Disposable d) {
        addDisposable(d);
        getView().onLoading();
      }

      @Override
      public void onNext(BaseResponse<Object> baseResponse) {
        getView().onSaveAddressSuccess();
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

  public void deleteAddress(){
    // Deletes by the id read from the intent in init, not by the loaded address object.
    HttpModel.deleteAddress(id, new Observer<BaseResponse<Object>>() {
      @Override
      public void onSubscribe(Disposable d) {
        addDisposable(d);
        getView().onLoading();
      }

      @Override
      public void onNext(BaseResponse<Object> objectBaseResponse) {
        getView().onDeleteAddressSuccess();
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

  public void setReceiver(String receiver){
    address.setName(receiver);
  }

  public void setPhone(String phone) {
    address.setPhone(phone);
  }

  public void setAddressDetail(String addressDetail) {
    address.setAddress(addressDetail);
  }

  public void setDefaultAddress(String isDefault) {
    address.setIsDefault(isDefault);
  }

  /**
   * Region getters return an empty string while address is null, so the view can read them before
   * loading finishes.
   */
  public String getProvince(){
    return address == null ? "" : address.getProvince();
  }

  public String getCity(){
    return address == null ? "" : address.getCity();
  }

  public String getArea(){
    return address == null ? "" : address.getCountry();
  }

  /**
   * Region setters ignore calls while address is null.
   */
  public void setProvince(String province){
    if(address != null) {
      address.setProvince(province);
    }
  }

  public void setCity(String city){
    if(address != null) {
      address.setCity(city);
    }
  }

  public void setArea(String area){
    if(address != null) {
      address.setCountry(area);
    }
  }
}

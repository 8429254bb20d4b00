/*
 * Backs the order confirmation screen: init reads the order string and the cart flag from the
 * intent and fetches goods details with that string for display. createOrder sends the same
 * string, the address id set through setAddressid and the cart flag, then passes the new order's
 * id to the view.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.CreateOrderResponse;
import com.norrira.hongbei.bean.response.GoodsInfoResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.GoodConfirmView;
import com.norrira.hongbei.utils.IntentUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GoodConfirmPresenter extends BasePresenter<GoodConfirmView> {
    private String content = "";
    private GoodsInfoResponse goodsInfo;
    private String is_cart = "";
    private String addressid = "";

    public void init(Intent data) {
        // This one string is used both to load the goods and to create the order.
        content = IntentUtil.getBundleString(data, "all_string");
        is_cart = IntentUtil.getBundleString(data, "is_cart");
        getGoodInfo();
    }

    private void getGoodInfo(){
        HttpModel.getGoodInfo(content, new Observer<BaseResponse<GoodsInfoResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<GoodsInfoResponse> response) {
                // Stored even when null, and createOrder does not depend on it, so an order can be
                // placed before or without the goods details.
                goodsInfo = response.responseData;
                if(goodsInfo != null){
                    getView().onLoadingSuccess(goodsInfo);
                }else {
                    getView().showToast("获取订单详情失败");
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

    public void createOrder() {
        // No request is made until an address id has been set.
        if(TextUtils.isEmpty(addressid)){
            getView().showToast("请先填写收货地址");
            return;
        }
        HttpModel.createOrderNew(content, addressid,is_cart, new Observer<BaseResponse<CreateOrderResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<CreateOrderResponse> response) {
                if(response.responseData != null){
                    // Only the new order's id reaches the view, through initOrder.
                    getView().initOrder(response.responseData.getId());
                }else {
                    getView().showToast("订单生成失败");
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

    public String getAddressid() {
        return addressid;
    }

    /**
     * Must be called with a non-empty id before createOrder sends anything.
     */
    public void setAddressid(String addressid) {
        this.addressid = addressid;
    }
}

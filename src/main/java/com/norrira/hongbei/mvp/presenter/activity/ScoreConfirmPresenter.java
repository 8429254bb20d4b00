/*
 * Drives a points-order confirmation screen. init() takes the order content string and cart flag
 * from the intent and fetches the goods summary, which is kept in goodsInfo and shown by the view.
 * createOrder() sends the same content and cart flag together with an address id, which the view
 * must set through setAddressid() beforehand.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.GoodsInfoResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.ScoreConfirmView;
import com.norrira.hongbei.utils.IntentUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ScoreConfirmPresenter extends BasePresenter<ScoreConfirmView> {

    private GoodsInfoResponse goodsInfo;//总商品数据
    private String content ="";
    private String is_cart = "";

    /**
     * Empty until setAddressid() is called; createOrder() returns early with a toast while it is
     * empty.
     */
    private String addressid="";

    public void init(Intent intent) {
        content = IntentUtil.getBundleString(intent, "all_string");
        is_cart = IntentUtil.getBundleString(intent, "is_cart");
        getGoodInfo();
    }


    private void getGoodInfo() {
        HttpModel.getScoreInfo(is_cart, content, new Observer<BaseResponse<GoodsInfoResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<GoodsInfoResponse> response) {
                goodsInfo = response.responseData;
                if (goodsInfo != null) {
                    getView().onLoadingSuccess(goodsInfo);
                } else {
                    // A missing summary is reported as a toast instead of an error callback, and
                    // goodsInfo stays null.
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

    //创建订单
    public void createOrder() {

        if (TextUtils.isEmpty(addressid)) {
            getView().showToast("请先填写收货地址");
            return;
        }
        HttpModel.createScoreOrder(content, addressid, is_cart, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> response) {
                // Any emitted response is treated as a created order; the body is not read.
                getView().initOrder();
            }

            @Override
            public void onError(Throwable e) {
                // An RxJava Observer receives either onError or onComplete, not both, so the
                // loading state is closed here as well.
                getView().showToast(e.getMessage());
                getView().onComplete();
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

    public void setAddressid(String addressid) {
        this.addressid = addressid;
    }
}

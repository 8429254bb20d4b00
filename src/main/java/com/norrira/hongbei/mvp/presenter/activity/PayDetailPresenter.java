/*
 * Holds an order id and purchase type read from the launching Intent, plus a payment type set by
 * the view, and pay() uses these two codes to pick one of four HttpModel payment requests.
 * Requests with payType "0" pass their response data to onZhifuCeshi, and those with payType "1"
 * pass it to onWXPay. Every failure goes to onError with the throwable's message. Call init before
 * pay; without it the order id stays empty and Type stays "0".
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.ALiPayResponse;
import com.norrira.hongbei.bean.response.payResultResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.PayDetailView;
import com.norrira.hongbei.utils.IntentUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PayDetailPresenter extends BasePresenter<PayDetailView> {

    private String order_id = "";//订单id
    private String payType = "";//0支付宝 1微信支付
    /**
     * init overwrites this with whatever the bundle holds, so the "0" default only applies if init
     * is never called.
     */
    private String Type = "0";//0拼团1单独购买

    public PayDetailPresenter() {

    }

    public void init(Intent intent) {
        order_id=IntentUtil.getBundleString(intent, "BUNDLE_CONFIRM_ID");
        Type=IntentUtil.getBundleString(intent,"BUNDLE_CONFIRM_TYPE");
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Branches on Type first, then on payType. Any Type other than "0" takes the else branch: for
     * example, Type "1" with payType "1" calls DanyiWX. A non-empty payType other than "0" or "1"
     * matches neither inner test, so no request is sent and the view gets no message.
     */
    public void pay() {
        if (TextUtils.isEmpty(payType)){
            getView().showToast("请选择支付方式");
            return;
        }
        if(Type.equals("0")){
            if(payType.equals("0")){
                ceshiALI(order_id);
            }
            if (payType.equals("1")){
                ceshi(order_id);
            }
        }else{
            if(payType.equals("0")){
                DanyiAli(order_id);
            }
            if (payType.equals("1")){
                DanyiWX(order_id);
            }
        }
    }

    /**
     * Used when Type is not "0". It delivers the same response type to the same view callback as
     * ceshiALI, but calls HttpModel.DALIpay.
     */
    private void DanyiAli(String id) {
        HttpModel.DALIpay(id, new Observer<BaseResponse<ALiPayResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<ALiPayResponse> baseResponse) {
                // responseData goes to the view exactly as received; nothing here inspects it.
                getView().onZhifuCeshi(baseResponse.responseData);
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The Type-not-"0" counterpart of ceshi: it calls HttpModel.DWXpay and sends the result to
     * onWXPay.
     */
    private void DanyiWX(String id) {
        HttpModel.DWXpay(id, new Observer<BaseResponse<payResultResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<payResultResponse> baseResponse) {
                getView().onWXPay(baseResponse.responseData);
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Used when Type is "0" and payType is "0". onSubscribe and onComplete do nothing, so the view
     * only hears about onNext and onError.
     */
    private void ceshiALI(String orderID){
        HttpModel.ALIpay(orderID, new Observer<BaseResponse<ALiPayResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<ALiPayResponse> baseResponse) {
                getView().onZhifuCeshi(baseResponse.responseData);
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Used when Type is "0" and payType is "1". It sends the order id through HttpModel.WXpay and
     * passes the response data to onWXPay.
     */
    private void ceshi(String orderID){
        HttpModel.WXpay(orderID, new Observer<BaseResponse<payResultResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<payResultResponse> baseResponse) {
                getView().onWXPay(baseResponse.responseData);
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

}

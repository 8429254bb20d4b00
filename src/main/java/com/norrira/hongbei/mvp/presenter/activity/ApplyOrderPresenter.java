/*
 * Runs the paid application-order screen. init turns the intent action into an order type, loads
 * the price options for that type and, once that request finishes, loads the existing order and
 * keeps its id in orderId. pay saves the chosen option and payment method on the server. When the
 * server accepts them, pay asks the WeChat or Alipay endpoint for signed payment parameters and
 * passes them to that SDK. pay does nothing until the order id has arrived, and setPayType must be
 * called first.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.AppLyOrderConfigInfo;
import com.norrira.hongbei.bean.response.AliPayInfoResponse;
import com.norrira.hongbei.bean.response.ApplyOrderConfigResponse;
import com.norrira.hongbei.bean.response.ApplyOrderResponse;
import com.norrira.hongbei.bean.response.WeChatPayInfoResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.ApplyOrderView;
import com.norrira.hongbei.utils.AppUtil;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ApplyOrderPresenter extends BasePresenter<ApplyOrderView> {

    /**
     * Id of the first order returned by getApplyOrder. It stays null until that call succeeds, and
     * pay returns without a message while it is empty.
     */
    private String orderId;

    /**
     * Payment method code set by the view. In pay, "1" leads to Alipay and "2" to WeChat; any
     * other non-empty value updates the order but starts no payment.
     */
    private String payType;

    public void init(Intent intent) {
        String action = IntentUtil.getAction(intent);
        String orderType;
        // Example: action "school_apply" gives order type "3". Any action not listed falls back to
        // "1", the same as "brand_apply".
        switch (action) {
            case "store_apply":
                orderType = "4";
                break;
            case "school_apply":
                orderType = "3";
                break;
            case "employ_apply":
                orderType = "2";
                break;
            case "brand_apply":
                orderType = "1";
                break;
            default:
                orderType = "1";
        }
        String finalOrderType = orderType;
        HttpModel.getApplyOrderConfig(orderType, new Observer<BaseResponse<ApplyOrderConfigResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<ApplyOrderConfigResponse> response) {
                ApplyOrderConfigResponse responseData = response.responseData;
                if (responseData != null) {
                    // Only the option list is forwarded. A response without data ends in an error
                    // message instead.
                    getView().onApplyOrderConfigSuccess(responseData.getList());
                } else {
                    getView().onError("获取入驻支付配置信息有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                getView().onComplete();
                // The order is fetched only from onComplete, so it runs after the config request
                // has finished normally. If that request fails, onError runs instead, orderId is
                // never loaded and pay stays inert.
                getApplyOrder(finalOrderType);
            }
        });
    }

    private void getApplyOrder(String orderType) {
        HttpModel.getApplyOrder(orderType, new Observer<BaseResponse<ApplyOrderResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<ApplyOrderResponse> response) {
                ApplyOrderResponse responseData = response.responseData;
                // Null data, a null list and an empty list all give the same error. Otherwise only
                // the first entry's id is kept, even when the list holds several.
                if (responseData != null && responseData.getList() != null && !responseData.getList().isEmpty()) {
                    orderId = responseData.getList().get(0).getId();
                } else {
                    getView().onError("获取入驻支付订单信息有误");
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

    /**
     * Checks run in a fixed order. A missing order id returns with no message; a missing price
     * option or a missing pay type each show a toast. The option's price and settled time are
     * written to the order before any payment parameters are requested.
     */
    public void pay(AppLyOrderConfigInfo configInfo) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        if (configInfo == null) {
            getView().showToast("请选择入驻时间");
            return;
        }
        if (TextUtils.isEmpty(payType)) {
            getView().showToast("请选择支付方式");
            return;
        }
        HttpModel.updateApplyOrder(orderId, configInfo.getPrice(), configInfo.getSettledTime(), payType, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> response) {
                // The payment request starts from onNext, so only after the server has answered
                // the order update.
                if (TextUtils.equals("1", payType)) {//支付宝
                    getAliPayInfo(configInfo);
                } else if (TextUtils.equals("2", payType)) {//微信
                    getWeChatPayInfo(configInfo);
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

    /**
     * Asks the server for signed WeChat parameters for this order and price. Unlike the requests
     * above, onSubscribe here does not call onLoading.
     */
    private void getWeChatPayInfo(AppLyOrderConfigInfo configInfo) {
        HttpModel.getWeChatPayInfo(orderId, configInfo.getPrice(), "示例品牌入驻费用", "", new Observer<BaseResponse<WeChatPayInfoResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<WeChatPayInfoResponse> response) {
                WeChatPayInfoResponse responseData = response.responseData;
                // Both the response data and its pay object must be present before the SDK is
                // called.
                if (responseData != null && responseData.getPayString() != null) {
                    executeWeChatPay(responseData.getPayString());
                } else {
                    getView().onError("获取微信支付参数有误");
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

    /**
     * Stops with an error before touching the SDK when WeChat is not installed. The PayReq is
     * copied field by field from the server's signed parameters and sent on an io thread. The
     * observable completes without emitting, so the Consumer receives nothing and the payment
     * result is not handled here.
     */
    private void executeWeChatPay(WeChatPayInfoResponse.WeChatPayInfo weChatPayInfo) {
        if (!AppUtil.isWeChatInstall(BaseApplication.getInstance())) {
            getView().onError("未安装微信，无法使用微信支付");
            return;
        }
        addDisposable(Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                PayReq request = new PayReq();
                request.appId = weChatPayInfo.getAppid();
                request.partnerId = weChatPayInfo.getPartnerid();
                request.prepayId = weChatPayInfo.getPrepayid();
                request.packageValue = weChatPayInfo.getPackageX();
                request.nonceStr = weChatPayInfo.getNoncestr();
                request.timeStamp = weChatPayInfo.getTimestamp();
                request.sign = weChatPayInfo.getSign();
                request.extData = "apply_order";
                BaseApplication.getInstance().getWxApi().sendReq(request);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

            }
        }));
    }

    /**
     * Requests the Alipay order string. Unlike the WeChat path, only the response data is
     * null-checked; the pay string is passed on as received.
     */
    private void getAliPayInfo(AppLyOrderConfigInfo configInfo) {
        HttpModel.getAliPayInfo(orderId, configInfo.getPrice(), "示例品牌入驻费用", "", new Observer<BaseResponse<AliPayInfoResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<AliPayInfoResponse> response) {
                AliPayInfoResponse responseData = response.responseData;
                if (responseData != null) {
                    executeAliPay(responseData.getPayString());
                } else {
                    getView().onError("获取支付宝支付参数有误");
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

    /**
     * payV2 is a blocking call, so it runs on an io thread and only the status string is sent back
     * to the main thread. Only status "9000" calls onPaySuccess. Any other status is logged and
     * gets no view callback.
     */
    private void executeAliPay(String payString) {
        addDisposable(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                Map<String, String> resultMap = getView().getPayTask().payV2(payString, true);
                String resultStatus = resultMap.get("resultStatus");
                LogUtil.e(TAG, resultStatus);
                emitter.onNext(resultStatus);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String resultStatus) throws Exception {
                if (TextUtils.equals("9000", resultStatus)) {
                    getView().onPaySuccess();
                }
            }
        }));
    }

    /**
     * Must be called before pay. See payType for which codes start a payment.
     */
    public void setPayType(String payType) {
        this.payType = payType;
    }
}

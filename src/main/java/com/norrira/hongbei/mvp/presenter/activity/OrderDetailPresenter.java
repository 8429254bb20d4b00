/*
 * Loads one order by the id in the intent and maps the detail screen's two action buttons to
 * actions chosen by the order's status. The loaded OrderInfo is kept in orderDetailResponse, which
 * the click handlers and the cancel, confirm, remind and pay actions all read. Clicks before a
 * successful load do nothing. Most actions send a request and report success to OrderDetailView,
 * while pay, refund, cancel-click and comment only ask the view to act.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.OrderInfo;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.OrderDetailView;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {
    /**
     * Overwritten by every detail response, including one with null data. A null value makes both
     * click handlers return early.
     */
    private OrderInfo orderDetailResponse;
    private String payType;

    public void init(Intent intent) {
        String orderId = IntentUtil.getBundleString(intent, "bundle_order_id");
        // An empty id is only logged, and the detail request is still sent with it.
        if (TextUtils.isEmpty(orderId)) {
            LogUtil.e(TAG, "orderId is empty");
        }
        getOrderDetail(orderId);
    }

    private void getOrderDetail(String orderId) {
        HttpModel.getOrderDetail(orderId, new Observer<BaseResponse<OrderInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<OrderInfo> response) {
                orderDetailResponse = response.responseData;
                if (orderDetailResponse != null) {
                    getView().onOrderDetailSuccess(orderDetailResponse);
                } else {
                    getView().onError("获取订单详情数据有误");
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

    public void clickFirstBtn() {
        if (orderDetailResponse == null) {
            return;
        }
        // The status is turned into text by concatenation so the switch compares strings; for
        // example, status 3 becomes "3".
        String orderState = orderDetailResponse.getStatus() +"";
        // On the first button, status "1" asks the view to cancel, "2" to "4" start a refund for
        // this order's id, and any other value is only logged.
        switch (orderState) {
            case "1":
                getView().onCancelOrderClick();
                break;
            case "2":
            case "3":
            case "4":
                getView().onApplyRefundClick(orderDetailResponse.getId());
                break;
            default:
                LogUtil.e(TAG, "Order state is:" + orderState);
        }
    }

    public void clickSecondBtn() {
        if (orderDetailResponse == null) {
            return;
        }
        String orderState = orderDetailResponse.getStatus() +"";
        // On the second button, "1" goes to payment, "2" sends a reminder request, "3" sends a
        // confirm request, "4" asks the view to open commenting, and anything else is only logged.
        switch (orderState) {
            case "1":
                orderPay();
                break;
            case "2":
                remindSend();
                break;
            case "3":
                confirmOrder();
                break;
            case "4":
                getView().onCommentClick();
                break;
            default:
                LogUtil.e(TAG, "Order state is:" + orderState);
        }
    }

    /**
     * Any response is reported as success. The stored order is not reloaded, so its status stays
     * as it was until the detail is fetched again.
     */
    private void confirmOrder() {
        HttpModel.confirmOrder(orderDetailResponse.getId(), new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> objectBaseResponse) {
                getView().onConfirmSuccess();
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
     * Like confirmOrder, this reports success on any response and leaves the stored order
     * unchanged.
     */
    private void remindSend() {
        HttpModel.remindSend(orderDetailResponse.getId(), new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> objectBaseResponse) {
                getView().onRemindSuccess();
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

    private void orderPay() {
        // Payment requires the arrive name, address and phone to all be non-empty. If any one is
        // empty, a toast is shown and nothing else happens.
        if (TextUtils.isEmpty(orderDetailResponse.getArrive_name()) || TextUtils.isEmpty(orderDetailResponse.getArrive_address()) || TextUtils.isEmpty(orderDetailResponse.getArrive_phone())) {
            getView().showToast("请确认收货地址信息");
            return;
        }
        // No request is made here; the view opens payment with the order id and price.
        getView().toPayActivity(orderDetailResponse.getId(), orderDetailResponse.getPrice());
    }

    /**
     * Reads orderDetailResponse without a null check, so it must only be called after a detail
     * load has stored an order.
     */
    public void cancelOrder() {
        HttpModel.cancelOrder(orderDetailResponse.getId(), new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> objectBaseResponse) {
                getView().onCancelOrderSuccess();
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

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Returns null until a detail response with data has arrived.
     */
    public OrderInfo getOrderDetailResponse() {
        return orderDetailResponse;
    }
}

/*
 * Drives an after-sale (refund) order screen. init reads the order id from the launching Intent
 * and immediately requests the refund order detail. The view can later cancel the application or
 * submit return-shipping details. The shipping number arrives through setLogisticsNo and the
 * carrier through setCompanyInfo, which reads from the carrier list that getLogisticsCompanies
 * downloads once and then reduces to a name list on an IO thread before delivering it on the main
 * thread. Every request registers its Disposable with addDisposable, and results, loading state
 * and errors all flow back through getView().
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.LogisticsCompanyInfo;
import com.norrira.hongbei.bean.response.LogisticsCompaniesResponse;
import com.norrira.hongbei.bean.response.RefundOrderInfo;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.AfterSaleOrderDetailView;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleOrderDetailPresenter extends BasePresenter<AfterSaleOrderDetailView> {

    /**
     * Order id taken from the Intent in init; submit does nothing while it is empty.
     */
    private String orderId;
    private String logisticsNo;
    private String companyCode;
    private String companyName;
    /**
     * Full carrier records from the last successful list request; setCompanyInfo indexes into it,
     * so it must be loaded first.
     */
    private List<LogisticsCompanyInfo> companyInfoList;
    /**
     * Carrier names in the same order as companyInfoList, kept after the first successful build so
     * later getLogisticsCompanies calls skip the network.
     */
    private ArrayList<String> companyNameList;

    public void init(Intent intent) {
        // An empty id is only logged; the detail request below is still made with it.
        orderId = IntentUtil.getBundleString(intent, "bundle_order_id");
        if (TextUtils.isEmpty(orderId)) {
            LogUtil.e(TAG, "orderId is empty");
        }
        getAfterSaleOrderDetail(orderId);
    }

    /**
     * 获取售后订单详情
     *
     * @param orderId 订单id
     */
    private void getAfterSaleOrderDetail(String orderId) {
        HttpModel.getRefundOrderDetails(orderId, new Observer<BaseResponse<RefundOrderInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<RefundOrderInfo> baseResponse) {
                RefundOrderInfo refundOrderInfo = baseResponse.responseData;
                // A response with no payload is reported to the view as an error rather than
                // passed on as a detail.
                if (refundOrderInfo != null) {
                    getView().onOrderDetailSuccess(refundOrderInfo);
                } else {
                    getView().onError("获取售后订单详情数据有误");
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
     * 取消订单申请
     *
     * @param orderId 订单id
     */
    public void cancelApply(String orderId) {
        // This request shows no loading state and its onComplete reports nothing, so only the
        // success toast or the error message reaches the view.
        HttpModel.doCancelOrderBack(orderId, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<Object> baseResponse) {
                getView().showToast("取消退款成功");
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
     * 上传物流信息
     */
    public void submit() {
        // Checks run in this order and stop at the first failure. A missing order id returns
        // silently, then a missing shipping number and then an incomplete carrier choice each show
        // a toast, so no request is sent.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        if (TextUtils.isEmpty(logisticsNo)) {
            getView().showToast("请填写快递单号");
            return;
        }
        // Name and code are set together by setCompanyInfo, so both stay empty until a carrier has
        // been picked.
        if (TextUtils.isEmpty(companyCode) || TextUtils.isEmpty(companyName)) {
            getView().showToast("请选择物流公司");
            return;
        }
        HttpModel.uploadLogisticsInfo(orderId, logisticsNo, companyCode, companyName, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> baseResponse) {
                getView().onSubmitSuccess();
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
     * 设置快递单号
     *
     * @param logisticsNo 快递单号
     */
    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    /**
     * 获取物流公司列表，已有缓存时直接返回
     */
    public void getLogisticsCompanies() {
        // A non-null name list means the carriers were already loaded, so it is handed straight to
        // the view without a request.
        if (companyNameList != null) {
            (getView()).onCompanyListSuccess(companyNameList);
        } else {
            HttpModel.getLogisticsCompanies(new Observer<BaseResponse<LogisticsCompaniesResponse>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                    getView().onLoading();
                }

                @Override
                public void onNext(BaseResponse<LogisticsCompaniesResponse> baseResponse) {
                    LogisticsCompaniesResponse companiesResponse = baseResponse.responseData;
                    if (companiesResponse != null) {
                        companyInfoList = companiesResponse.getList();
                        // The view's onComplete for this flow is raised by getCompanyNameList
                        // after the names are built, which is why this observer's onComplete is
                        // empty.
                        getCompanyNameList();
                    } else {
                        getView().onError("获取快递公司列表有误");
                    }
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

    private void getCompanyNameList() {
        Observable.create(new ObservableOnSubscribe<ArrayList<String>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<String>> emitter) throws Exception {
                ArrayList<String> names = new ArrayList<>();
                // Runs on an IO thread; if companyInfoList is null, the exception thrown here is
                // routed by Observable.create to onError, which shows the generic carrier error.
                for (LogisticsCompanyInfo info : companyInfoList) {
                    names.add(info.getName());
                }
                emitter.onNext(names);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ArrayList<String> nameList) {
                        // Cached on the main thread so the next getLogisticsCompanies call returns
                        // it directly.
                        companyNameList = nameList;
                        getView().onCompanyListSuccess(nameList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onError("获取快递公司有误");
                    }

                    @Override
                    public void onComplete() {
                        getView().onComplete();
                    }
                });
    }

    public void setCompanyInfo(int position) {
        // The position comes from the name list. Names were built in companyInfoList order, so
        // index 2 in the names selects the record at index 2 here. A position outside the list, or
        // a call before the list loads, throws.
        LogisticsCompanyInfo info = companyInfoList.get(position);
        companyName = info.getName();
        companyCode = info.getCode();
    }

    public int getChooseCompanyPosition(){
        return 0;
    }

}

package com.norrira.hongbei.mvp.presenter.fragment;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.RefundInfoResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.fragment.AfterSalePageView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Paged after-sale (refund) list of one status tab, plus cancelling a refund application. The
 * paging rules match OrderPagePresenter: page starts at 1, isloading blocks overlapping loads, and
 * is_next gates loading more.
 */
public class AfterSalePagePresenter extends BasePresenter<AfterSalePageView> {

    private int page = 1;//当前页
    private boolean isloading = false;//是否正在加载
    private boolean is_next = true;//是否还有下一页
    private String orderTag = "";//售后状态

    /**
     * 刷新售后订单列表
     */
    public void refreshOrder(final boolean isClean) {
        if (isloading) return;
        if (!isClean) {//继续加载
            if (!is_next) {
                getView().onLoadingEmpty();
                return;
            } else {
                //加载下一页
                page++;
            }
        } else {//清空重新加载
            page = 1;
        }

        isloading = true;
        // Unlike getOrderList, this call takes the status first and the page second.
        HttpModel.getAfterSaleOrderList(orderTag, page + "", new Observer<BaseResponse<RefundInfoResponse>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(@NonNull BaseResponse<RefundInfoResponse> value) {
                RefundInfoResponse data = value.responseData;
                if (data != null) {
                    //加载成功
                    getView().onOrderListSuccess(data.getList(), isClean);
                    is_next = data.getPage().isNext();
                } else {
                    //加载失败
                    getView().onError("获取售后订单列表信息有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                isloading = false;
                if (!isClean) {
                    page--;
                }
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                isloading = false;
                getView().onComplete();
            }
        });
    }

    /**
     * 取消退款申请
     */
    public void cancelApply(String id) {
        HttpModel.doCancelOrderBack(id, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(@NonNull BaseResponse<Object> value) {
                getView().onCancelSuccess();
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
     * Changing the tag does not reset page. Call refreshOrder(true) to reload from page 1 with the
     * new tag.
     */
    public void setOrderTag(String orderTag) {
        this.orderTag = orderTag;
    }
}

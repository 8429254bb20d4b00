/*
 * Drives the order list screen: paged loading of orders filtered by orderTag, plus one-shot
 * actions on a single order or comment. refreshOrder advances page on load-more, resets it to 1 on
 * refresh and rolls it back on failure, using isloading and is_next to gate requests. Each action
 * shows loading and calls its success callback on any answer, then ends with the view's onComplete
 * or onError. None of the actions reloads the list itself.
 */
package com.norrira.hongbei.mvp.presenter.fragment;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.OrderListResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.fragment.OrderPageView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class OrderPagePresenter extends BasePresenter<OrderPageView> {

    private int page = 1;//当前页
    private boolean isloading = false;//是否正在加载
    private boolean is_next = true;//是否还有下一页
    /**
     * Filter sent with every list request. It is empty by default, and a new value from
     * setOrderTag is used from the next refreshOrder.
     */
    private String orderTag = "";

    /**
     * 刷新订单列表
     */
    public void refreshOrder(boolean isClean){
        // isloading is set before the request and cleared only in onError or onComplete, so list
        // loads requested in between are ignored.
        if(isloading) return;
        if(!isClean){//继续加载
            // With no next page, load-more only tells the view there is nothing more, and page is
            // left unchanged.
            if(!is_next){
                getView().onLoadingEmpty();
                return;
            }else{
                //加载下一页
                page++;
            }
        }else{//清空重新加载
            page = 1;
        }

        isloading = true;
        // Example: after pages 1 and 2, a load-more sends "3" with the current tag, and a refresh
        // sends "1".
        HttpModel.getOrderList(page + "", orderTag, new Observer<BaseResponse<OrderListResponse>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(@NonNull BaseResponse<OrderListResponse> value) {
                OrderListResponse data = value.responseData;
                if (data != null) {
                    //加载成功
                    getView().onOrderListSuccess(data.getList(), isClean);
                    // is_next comes from this answer's page info and decides whether the next
                    // load-more sends a request at all.
                    is_next = data.getPage().isNext();
                } else {
                    //加载失败
                    if(!isClean) page--;
                    getView().onError("获取订单列表信息有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                isloading = false;
                // A transport error undoes the advance in the same way and also releases the
                // isloading guard.
                if(!isClean) page--;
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
     * 取消订单
     */
    public void cancelOrder(String orderId){
        // This method has no in-flight guard, so each call sends its own request.
        HttpModel.cancelOrder(orderId, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(@NonNull BaseResponse<Object> value) {
                // Any answer counts as success, and the body is not inspected.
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

    /**
     * 删除订单
     */
    public void deleteOrder(String orderId){
        HttpModel.deleteOrder(orderId,new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(@NonNull BaseResponse<Object> value) {
                // deleteComment uses the same onDeleteSuccess callback, so the view gets one
                // signal for either kind of deletion.
                getView().onDeleteSuccess();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }

    /**
     * 提醒发货
     */
    public void remindSend(String orderId){
        HttpModel.remindSend(orderId,new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(@NonNull BaseResponse<Object> value) {
                getView().onRemindSuccess();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }

    /**
     * 确认订单
     */
    public void confirmOrder(String orderId){
        HttpModel.confirmOrder(orderId,new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(@NonNull BaseResponse<Object> value) {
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
     * 删除评论
     */
    public void deleteComment(String commentId){
        HttpModel.deleteComment(commentId,new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(@NonNull BaseResponse<Object> value) {
                getView().onDeleteSuccess();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isIsloading() {
        return isloading;
    }

    /**
     * Setting this to true from outside makes refreshOrder ignore calls until it is set back to
     * false.
     */
    public void setIsloading(boolean isloading) {
        this.isloading = isloading;
    }

    public boolean isIs_next() {
        return is_next;
    }

    public void setIs_next(boolean is_next) {
        this.is_next = is_next;
    }

    public String getOrderTag() {
        return orderTag;
    }

    public void setOrderTag(String orderTag) {
        this.orderTag = orderTag;
    }
}

/*
 * Pages through recommended goods from HttpModel.getAllRecommondGoods; init loads the first page.
 * A refresh resets the page to 1. A load-more moves to the next page only if the last response's
 * isNext flag allowed it, and moves back if the request fails. While a request is running,
 * isloading makes new calls return early; onError or onComplete clears it.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.NewGoodsResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.RecommendGoodListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RecommendGoodListPresenter extends BasePresenter<RecommendGoodListView>{

    private int page = 1;
    /**
     * Starts true so the first load-more is allowed before any response has arrived.
     */
    private boolean is_next = true;
    private boolean isloading = false;

    public RecommendGoodListPresenter() {

    }

    public void init() {
        getRecommondGoods(true);
    }

    public void getRecommondGoods(boolean isRefresh) {
        if (isloading) {
            return;
        }
        // Example: page 3 succeeded with isNext true, so load-more sets page 4. If that request
        // fails, onError puts the page back to 3, and the next attempt asks for page 4 again.
        if (!isRefresh) {
            if (!is_next) {
                getView().onLoadingEmpty();
                return;
            }
            page = page + 1;
        } else {
            page = 1;
        }
        // Set before the request starts and cleared only in onError or onComplete.
        isloading = true;
        HttpModel.getAllRecommondGoods(page + "", new Observer<BaseResponse<NewGoodsResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<NewGoodsResponse> baseResponse) {
                NewGoodsResponse mData = baseResponse.responseData;
                if (mData != null) {
                    getView().onRecommendGoodSuccess(mData.getList(), isRefresh);
                    // Only updated when responseData is non-null; a null payload keeps the
                    // previous flag.
                    is_next = mData.getPage().isNext;
                }
            }

            @Override
            public void onError(Throwable e) {
                isloading = false;
                if (!isRefresh) {
                    page = page - 1;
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

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }



}

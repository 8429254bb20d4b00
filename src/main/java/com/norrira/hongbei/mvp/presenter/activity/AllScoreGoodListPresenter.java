/*
 * Loads a paged list of score goods for the sort id read from the Intent. getAllGoods handles both
 * refresh, which restarts at page 1, and load-more, which moves to the next page. An in-flight
 * flag and the server's has-next flag gate each call.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.NewGoodsResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.AllScoreGoodListView;
import com.norrira.hongbei.utils.IntentUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AllScoreGoodListPresenter extends BasePresenter<AllScoreGoodListView> {

    private int page=1;
    private String sort_id="";
    private boolean  is_next=true;
    /**
     * True from just before a request until its onError or onComplete; any getAllGoods call in
     * that window returns at once.
     */
    private boolean isloading=false;


    public void init(Intent intent) {
        sort_id = IntentUtil.getBundleString(intent, "BUNDLE_ALL_GOODS");
        getAllGoods(true);

    }

    public void getAllGoods(final boolean isRefresh){
        if (this.isloading){
            return;
        }
        // For load-more the page is advanced first: from page 2 it requests page 3, and onError
        // steps back to 2 so the next attempt asks for 3 again. A refresh resets to 1 and is never
        // undone on error.
        if (!isRefresh){
            // The previous response said there are no further pages, so the view gets
            // onLoadingEmpty and nothing is fetched.
            if (!is_next) {
                getView().onLoadingEmpty();
                return;
            }else {
                page++;
            }
        }else {
            page=1;
        }
        this.isloading=true;
        HttpModel.getScoreAllGoods(sort_id,"1","6",page+"",new Observer<BaseResponse<NewGoodsResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<NewGoodsResponse> response) {
                NewGoodsResponse  responseData= response.responseData;
                if (responseData != null) {
                    getView().onAllGoods(response.responseData,isRefresh);
                    // Only updated when a payload arrives; it gates the next load-more.
                    is_next=responseData.getPage().isNext();
                }else {
                    getView().onError("获取全部商品数据有误");
                }
            }
            @Override
            public void onError(Throwable e) {
                AllScoreGoodListPresenter.this.isloading=false;
                if (!isRefresh) {
                    page--;
                }
                getView().onError(e.getMessage());
            }
            @Override
            public void onComplete() {
                AllScoreGoodListPresenter.this.isloading=false;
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

    public String getSort_id() {
        return sort_id;
    }

    public void setSort_id(String sort_id) {
        this.sort_id = sort_id;
    }
}

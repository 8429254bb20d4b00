/*
 * Loads a goods item's comments ten per page, either refreshing from page 1 or appending the next
 * page. An in-flight flag drops calls made while a request runs. is_next, taken from the last
 * successful response, stops load-more once the server reports that no pages remain.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.CommentListResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.CommentListView;
import com.norrira.hongbei.utils.IntentUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CommentListPresenter extends BasePresenter<CommentListView> {
    private int page = 1;
    private String good_id = "";
    /**
     * Starts true so the first load-more is allowed before any response has arrived.
     */
    private boolean is_next = true;
    private boolean isloading = false;


    public void init(Intent intent) {
        good_id = IntentUtil.getBundleString(intent,"BUNDLE_COMMENT_GOOD_ID");
        getAllGoods(true);
    }

    public void getAllGoods(boolean isRefresh) {
        // A refresh or load-more made while a request is running is ignored, not queued.
        if(isloading){
            return;
        }
        if(isRefresh){
            page = 1;
        }else{
            // With no next page, the view is told the list is exhausted and no request is made.
            if(!is_next){
                getView().onLoadingEmpty();
                return;
            }else{
                page++;
            }
        }
        isloading = true;
        HttpModel.getGoodComment(good_id, page + "", "10", new Observer<BaseResponse<CommentListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<CommentListResponse> response) {
                CommentListResponse responseData = response.responseData;
                if (responseData != null) {
                    getView().onAllGoods(response.responseData,isRefresh);
                    // is_next is updated only when data arrives, so a failed or empty response
                    // keeps the old value.
                    is_next = responseData.getPage().isNext();
                } else {
                    getView().onError("获取全部商品数据有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                isloading = false;
                if (!isRefresh) {
                    // Undoes the increment so the next load-more asks for the same page. A failed
                    // load of page 3 leaves page at 2, and the retry requests page 3 again.
                    page--;
                }
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                // The flag is cleared both here and in onError, since each request ends with one
                // of the two.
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

    public String getGood_id() {
        return good_id;
    }

    public void setGood_id(String good_id) {
        this.good_id = good_id;
    }
}

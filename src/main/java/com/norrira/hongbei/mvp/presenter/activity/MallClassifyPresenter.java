/*
 * Loads a paged goods list for one classification and keyword taken from the launching Intent.
 * init reads both bundle values and fetches page 1. getMallList(false) then fetches the next page
 * while the last response reported more, and getMallList(true) restarts at page 1. isloading
 * blocks overlapping requests, and page is rolled back when a load-more fails.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.NewGoodsResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.MallClassifyView;
import com.norrira.hongbei.utils.IntentUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MallClassifyPresenter extends BasePresenter<MallClassifyView> {

    //界面分类标识
    private String classify;
    //是否为初始化
    private boolean init = true;
    //关键字
    private String keyword = "";
    //页数
    private int page = 1;
    /**
     * Whether the last page loaded reported a following page; it starts true so the first
     * load-more is allowed.
     */
    private boolean is_next = true;
    /* 是否正在加载中 */
    private boolean isloading = false;


    public void init(Intent intent) {
        classify = IntentUtil.getBundleString(intent,"bundle_classify_index");
        keyword = IntentUtil.getBundleString(intent,"bundle_keyword");
        getMallList(true);
    }


    public void getMallList(boolean isrefresh){
        // A call made while a request is in flight is dropped, not queued, so a load-more during a
        // refresh is lost.
        if(isloading)
            return;
        if (!isrefresh) {
            // Example: once page 3 reported no next page, a load-more calls onLoadingEmpty and
            // page stays 3.
            if (!is_next) {
                getView().onLoadingEmpty();
                return;
            }
            page++;
        } else {
            page = 1;
        }
        isloading = true;

        // The second filter argument is always empty here, and the page number is sent as a
        // string.
        HttpModel.getGoodsList(classify,"",page+"",keyword,new Observer<BaseResponse<NewGoodsResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<NewGoodsResponse> response) {
                NewGoodsResponse goodslistResponse = response.responseData;
                if (goodslistResponse != null) {
                    getView().onMallListSuccess(goodslistResponse.getList(), isrefresh);
                    is_next = goodslistResponse.getPage().isNext();
                } else {
                    getView().onError("获取资讯列表信息有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The flag must be cleared here because RxJava calls onComplete only after
                // success, never after onError. Rolling page back makes a retry ask for the same
                // page: a failed page 4 leaves page at 3.
                isloading = false;
                if (!isrefresh) {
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


    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isIs_next() {
        return is_next;
    }

    public void setIs_next(boolean is_next) {
        this.is_next = is_next;
    }
}

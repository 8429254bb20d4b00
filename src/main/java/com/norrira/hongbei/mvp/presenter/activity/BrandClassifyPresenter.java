/*
 * Pages through a brand list filtered by a keyword taken from the launching intent.
 * getBrandList(true) restarts at page 1, and getBrandList(false) moves to the next page only while
 * the last response said more pages exist. The isloading flag drops calls made while a request is
 * in flight, and a failed load-more rolls the page number back, so retrying asks for the same
 * page.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.BrandListResponseNew;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.BrandClassifyVIew;
import com.norrira.hongbei.utils.IntentUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BrandClassifyPresenter extends BasePresenter<BrandClassifyVIew> {

    /**
     * Starts empty, and init replaces it with the intent's keyword.
     */
    private String keyWord = "";
    private int page = 1;
    //加载更多的时候，是否正在加载
    private boolean isloading = false;
    //是否还有下一页
    private boolean is_next = true;

    public void init(Intent intent) {
        keyWord = IntentUtil.getBundleString(intent, "bundle_keyword");
        getBrandList(true);
    }

    public void getBrandList(boolean refresh) {
        // Ignoring calls during a request keeps quick repeated scrolls from skipping pages.
        if (isloading) {
            return;
        }
        if (refresh) {
            page = 1;
        } else {
            if (!is_next) {
                getView().onLoadingEmpty();
                return;
            } else {
                // For example, page 2 becomes 3 and page 3 is requested. If that fails, onError
                // puts page back to 2.
                page++;
            }
        }
        isloading = true;
        HttpModel.getBrandList(keyWord, ""+page, new Observer<BaseResponse<BrandListResponseNew>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<BrandListResponseNew> brandListResponseNewBaseResponse) {
                BrandListResponseNew response = brandListResponseNewBaseResponse.responseData;
                if (response != null) {
                    getView().showBrandApplyStatus(response.getIsSettled());
                    // refresh tells the view whether to replace its list or append to it.
                    getView().onBrandListSuccess(response.getList(), refresh);
                    // is_next changes only when a response arrives; the error branches keep the
                    // previous value.
                    is_next = response.getPage().isNext();
                } else {
                    getView().onError("获取品牌列表数据有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                // An observable ends with either onError or onComplete, so both release the
                // loading guard.
                isloading = false;
                if (!refresh) {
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

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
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

    public void setIsloading(boolean isloading) {
        this.isloading = isloading;
    }

    public boolean isIs_next() {
        return is_next;
    }

    public void setIs_next(boolean is_next) {
        this.is_next = is_next;
    }
}

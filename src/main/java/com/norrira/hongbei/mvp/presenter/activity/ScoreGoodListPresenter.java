/*
 * Loads a banner and a paged points-goods list for one screen. getRecommondGoods and getjishu
 * share the page counter, the is_next flag and the isloading guard. Because of that, only one
 * paged request runs at a time, and both lists move the same page number. A refresh resets to page
 * 1, while a load-more moves forward one page and steps back if its request fails.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.NewGoodsResponse;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.ScoreGoodListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ScoreGoodListPresenter extends BasePresenter<ScoreGoodListView> {
    /**
     * The page most recently requested. It starts at 1 and both list loaders share it.
     */
    private int page = 1;
    /**
     * The last isNext value from the server. While it is false, a load-more sends nothing and
     * calls onLoadingEmpty instead.
     */
    private boolean is_next = true;
    /**
     * Set before each paged request and cleared in onError or onComplete. Any call made in between
     * returns at once.
     */
    private boolean isloading = false;

    public void init() {
        getbanner();
        getRecommondGoods(true);
    }
    private void getbanner() {
        // Sends a fixed banner argument. Errors and null payloads are ignored, so a failed banner
        // leaves the view untouched.
        HttpModel.getBannerList("8", new Observer<BaseResponse<GetBannerListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<GetBannerListResponse> objectBaseResponse) {
                GetBannerListResponse response = objectBaseResponse.responseData;
                if (response !=null) {
                    getView().onBannerSuccess(response.getBannerinfoList());
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    //推荐商品列表
    public void getRecommondGoods(boolean isRefresh) {
        // Worked example: after a refresh, page is 1. A load-more with is_next true sends page 2.
        // If that request fails, page goes back to 1, so the next load-more asks for page 2 again.
        if (isloading) {
            return;
        }
        if (!isRefresh) {
            if (!is_next) {
                getView().onLoadingEmpty();
                return;
            }
            page++;
        } else {
            page = 1;
        }
        // Set before the network call so a second trigger during the call is dropped.
        isloading = true;
        HttpModel.getScoreGoods(page + "", new Observer<BaseResponse<NewGoodsResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<NewGoodsResponse> objectBaseResponse) {
                NewGoodsResponse response = objectBaseResponse.responseData;
                if (response != null) {
                    // The list is delivered before is_next is updated. A null payload leaves
                    // is_next as it was.
                    getView().onRecommendGoodSuccess(response.getList(), isRefresh);
                    is_next = response.getPage().isNext;
                }
            }

            @Override
            public void onError(Throwable e) {
                // The guard is cleared here because RxJava does not call onComplete after onError.
                isloading = false;
                if (!isRefresh) {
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
     * Follows the same paging flow as getRecommondGoods against a different endpoint and reports
     * to onJishuSuccess. It changes the same page, is_next and isloading fields.
     */
    public void getjishu(boolean isRefresh) {
        if (isloading) {
            return;
        }
        if (!isRefresh) {
            if (!is_next) {
                getView().onLoadingEmpty();
                return;
            }
            page++;
        } else {
            page = 1;
        }
        isloading = true;
        HttpModel.getjishu(page + "", new Observer<BaseResponse<NewGoodsResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<NewGoodsResponse> objectBaseResponse) {
                NewGoodsResponse response = objectBaseResponse.responseData;
                if (response != null) {
                    getView().onJishuSuccess(response.getList(), isRefresh);
                    is_next = response.getPage().isNext();
                }
            }

            @Override
            public void onError(Throwable e) {
                isloading = false;
                if (!isRefresh) {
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

    public boolean isIs_next() {
        return is_next;
    }

    public void setIs_next(boolean is_next) {
        this.is_next = is_next;
    }

    public int getPage() {
        return page;
    }

    /**
     * Lets the view move the counter. A following load-more then asks for the page after the one
     * set here.
     */
    public void setPage(int page) {
        this.page = page;
    }


}

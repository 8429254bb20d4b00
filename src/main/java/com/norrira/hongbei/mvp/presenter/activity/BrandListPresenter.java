/*
 * Drives the brand list screen over HttpModel's reactive requests and reports each outcome to a
 * BrandListView. init fires three independent requests for the banner, the recommended brands and
 * the brand sort list, and their results reach the view in whatever order they arrive. refreshNews
 * pages through the brand list for the id set with setNewsTypeId. It shares page, isloading and
 * is_next across calls, so only one page request runs at a time and load-more stops once the
 * server reports no further page. Every subscription is handed to addDisposable from
 * BasePresenter.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.BrandListResponseNew;
import com.norrira.hongbei.bean.response.BrandSortResopnseNew;
import com.norrira.hongbei.bean.response.FilterListResponse;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.BrandListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for the brand list screen. init loads the banner, recommended brands and brand sort
 * list, and refreshNews pages through the brands of brandSortId.
 */
public class BrandListPresenter extends BasePresenter<BrandListView>{

    /**
     * Page last requested, counted from 1; a refresh resets it to 1, a load-more advances it
     * before the request, and a failed load-more rolls it back.
     */
    private int page=1;
    /**
     * Set just before a page request and cleared in onError or onComplete, so refreshNews drops
     * calls while one is outstanding.
     */
    private boolean isloading = false;
    /**
     * Whether the last non-null page response reported a following page; it starts true so the
     * first load-more is allowed.
     */
    private boolean is_next = true;
    /**
     * Category id sent with every page request; it stays null until setNewsTypeId is called.
     */
    private String brandSortId;
    private String keyword;

    /**
     * The three requests do not wait for one another, and no brand page is fetched here, so the
     * list needs its own refreshNews call.
     */
    public void init(){
        getBanner();
        getRecommandInfo();
        getPPsort();
    }

    /**
     * Example: after pages 1 and 2 have loaded, a load-more sets page to 3 and requests "3"; if
     * that fails, onError sets it back to 2, so the next attempt asks for 3 again.
     */
    public void refreshNews(final boolean isRefresh){
        // A call made while a request is running is dropped without any view callback, whether it
        // is a refresh or a load-more.
        if (isloading) return;
        if (!isRefresh) {
            // With no next page, the view is told the list is exhausted, no request is sent and
            // page is left unchanged.
            if (!is_next) {
                getView().onLoadingEmpty();
                return;
            }
            page++;
        } else {
            page = 1;
        }
        isloading = true;
        // The page number is sent as a string built from the int.
        HttpModel.getPPList(brandSortId, page+"", new Observer<BaseResponse<BrandListResponseNew>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<BrandListResponseNew> response) {
                BrandListResponseNew responsedata = response.responseData;
                if (responsedata !=null){
                    getView().showBrandApplyStatus(responsedata.getIsSettled());
                    // isRefresh is passed on so the view can either replace or append the list.
                    getView().onNewsListSuccess(responsedata.getList(), isRefresh);
                    // is_next is only updated from a non-null payload, so a null payload leaves
                    // the previous value in place.
                    is_next = responsedata.getPage().isNext();
                }else {
                    getView().onError("获取资讯列表信息有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                isloading = false;
                // Only load-more increments page, so only load-more is rolled back; a failed
                // refresh stays at 1.
                if (!isRefresh) page--;
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                // Both terminal callbacks clear isloading, because an RxJava Observer receives
                // exactly one of onError or onComplete for a request.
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

    /**
     * Reads brandSortId, the id used by refreshNews.
     */
    public String getNewsTypeId() {
        return brandSortId;
    }

    /**
     * Sets the id that the next refreshNews call requests; it does not reset page or is_next.
     */
    public void setNewsTypeId(String brandSortId) {
        this.brandSortId = brandSortId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * 获取品牌轮播图信息
     */
    private void getBanner(){
        // A null payload goes to onBrandBannerFalse rather than onError, unlike the other two init
        // requests.
        HttpModel.getBannerList("2", new Observer<BaseResponse<GetBannerListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<GetBannerListResponse> response) {
                GetBannerListResponse responsedata = response.responseData;
                if (responsedata !=null){
                    getView().onBrandBannerSuccess(responsedata.getBannerinfoList());
                }else {
                    getView().onBrandBannerFalse();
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

    /**
     * 获取推荐品牌列表信息
     */
    private void getRecommandInfo(){
        // Recommended brands go to onClassifyListSuccess; this request neither shows nor clears
        // the loading state.
        HttpModel.getRecommondList(new Observer<BaseResponse<FilterListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<FilterListResponse> response) {
                FilterListResponse responsedata = response.responseData;
                if (responsedata !=null){
                    getView().onClassifyListSuccess(responsedata.getList());
                }else {
                    getView().onError("获取推荐品牌数据有误");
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

    /**
     * 获取品牌分类列表信息
     */
    private void getPPsort(){
        HttpModel.getPPSort(new Observer<BaseResponse<BrandSortResopnseNew>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                // Of the three init requests, only this one shows loading, and its onComplete
                // closes it.
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<BrandSortResopnseNew> response) {
                BrandSortResopnseNew responsedata = response.responseData;
                if (responsedata !=null){
                    // The boolean tells the view whether the sort list has entries: an empty list
                    // passes false, any other list passes true.
                    if (responsedata.getList().size()==0){
                        getView().onBrandSortSuccess(responsedata.getList(),false);
                    }else {
                        getView().onBrandSortSuccess(responsedata.getList(),true);
                    }
                }else {
                    getView().onError("获取品牌分类数据有误");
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
}

/*
 * Drives a store list screen: init fires three independent requests (banners, store categories and
 * the first page of stores), and each result goes to the bound view when it arrives. The store
 * list pages through results using the shared page, isloading and is_next fields. Only one list
 * request runs at a time, and a failed load-more rolls the page back. The filter values set
 * through the setters are read on the next getStoreList call, so set them before calling it with
 * refresh true.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.bean.response.SortResponse;
import com.norrira.hongbei.bean.response.StoreListResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.StoreTransferListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class StoreTransferListPresenter extends BasePresenter<StoreTransferListView> {

    //店铺搜索参数
    private String province = "";
    private String city = "";
    private String country = "";
    private String sort_id = "";

    /**
     * Last page requested; starts at 1 and moves by one per load-more.
     */
    private int page = 1;
    /**
     * True while a list request is in flight; it is cleared only in onError or onComplete.
     */
    private boolean  isloading = false;
    /**
     * Copied from the last non-null page's isNext; when false, a load-more stops before any
     * request is made.
     */
    private boolean is_next = true;
    /**
     * The three requests start together and may finish in any order, each reporting to the view on
     * its own.
     */
    public void init(){
        getBanner();
        getshopsortlist();
        getStoreList(true);
    }

    private void getBanner(){
        HttpModel.getBannerList("3", new Observer<BaseResponse<GetBannerListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<GetBannerListResponse> response) {
                GetBannerListResponse responseData = response.responseData;
                // A response whose responseData is null is dropped without any view callback.
                if(responseData != null) {
                    getView().onStoreBannerSuccess(responseData.getBannerinfoList());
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

    public void getshopsortlist() {
        HttpModel.getshopsortlist(new Observer<BaseResponse<SortResponse>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<SortResponse> sortResponseBaseResponse) {
                SortResponse sortResponse = sortResponseBaseResponse.responseData;
                // Sort data reaches the view only when responseData is non-null; a failure passes
                // its message to the view's onError instead.
                if (sortResponse != null) {
                    getView().onSortList(sortResponse);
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
     * 获取商品商家列表
     */
    public void getStoreList(final boolean refresh){
        // A call made while another list request is running is ignored, so repeated triggers
        // cannot advance the page twice.
        if (isloading)
            return;
        // Load-more example: page 2 with is_next true becomes 3, while with is_next false the view
        // gets onLoadingEmpty and nothing is sent.
        if(!refresh){
            if(!is_next){
                getView().onLoadingEmpty();
                return;
            } else {
                page++;
            }
        } else {
            // A refresh restarts at page 1 whatever is_next says.
            page = 1;
        }
        isloading = true;
        HttpModel.getStoreList(province, city, country, sort_id, "", ""+page, new Observer<BaseResponse<StoreListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<StoreListResponse> storeListResponseBaseResponse) {
                StoreListResponse storeListResponse = storeListResponseBaseResponse.responseData;
                if(storeListResponse != null){
                    // The refresh flag tells the view whether this is a new first page or an
                    // appended one.
                    getView().onStoreListSuccess(storeListResponse.getList(), refresh);

                    // is_next changes only after a non-null response, so a failed request keeps
                    // the previous value.
                    is_next = storeListResponse.getPage().isNext();
                } else {
                    // Undoing the increment makes the next load-more ask for the same page again;
                    // for example, 3 goes back to 2 and the retry requests 3 once more.
                    if (!refresh) page--;
                    getView().onError("获取店铺列表数据有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                // An Observer gets either onError or onComplete, not both, so isloading must be
                // reset here too or every later call would stop at the guard.
                isloading = false;
                if (!refresh) page--;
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getSort_id() {
        return sort_id;
    }

    public void setSort_id(String sort_id) {
        this.sort_id = sort_id;
    }
}

/*
 * Feeds the job-board screen: init starts four independent requests for banners, job categories,
 * the posting list and the user's company flag, and each one reports to the view on its own.
 * Postings and applicants are loaded page by page by getEmployList and getApplicantList. Both read
 * the filter fields set through the setters and share one page counter, one isloading flag and one
 * is_next flag. Because of that shared state, a list switch or a filter change needs a refresh
 * call, which resets page to 1.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.util.Log;

import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.ApplicantResponse;
import com.norrira.hongbei.bean.response.BrandSortResopnseNew;
import com.norrira.hongbei.bean.response.EmployResponse;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.bean.response.UserInfoResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.EmployListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EmployListPresenter extends BasePresenter<EmployListView> {
    /**
     * Empty strings are sent as the filter values until the setters change them.
     */
    private String sort_id = "";
    private String province = "";
    private String city = "";
    private String country = "";
    /**
     * 1-based number of the last page requested by either list method.
     */
    private int page = 1;
    /**
     * Set when a list request starts and cleared in its onError or onComplete; while it is set,
     * further list calls return at once and are not queued.
     */
    private boolean isloading = false;
    /**
     * Taken from the server's page info after each successful page; when false, load-more calls
     * stop at onLoadingEmpty.
     */
    private boolean is_next = true;
    /**
     * The four requests run concurrently, so their view callbacks can arrive in any order.
     */
    public void init() {
        getbanner();
        getSort();
        getEmployList(true);
        getUserInfo();
    }

    public void getUserInfo() {
        HttpModel.getUserInfo(new Observer<BaseResponse<UserInfoResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<UserInfoResponse> response) {
                UserInfoResponse responseData = response.responseData;
                if(responseData != null){
                    // Any nonzero is_company value counts as a company account; the flag is stored
                    // on the application object before updateCompanyInfo is called.
                    BaseApplication.getInstance().setIs_company(responseData.getIs_company()!=0);
                    getView().updateCompanyInfo();
                }else {
                    getView().onError("获取用户信息有误");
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

    private void getSort(){
        HttpModel.getJobSort(new Observer<BaseResponse<BrandSortResopnseNew>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<BrandSortResopnseNew> response) {
                BrandSortResopnseNew sortResopnseNew = response.responseData;
                if(sortResopnseNew != null){
                    getView().onBrandSortSuccess(sortResopnseNew.getList());
                }else{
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

    private void getbanner() {
        // Banner failures and empty responses are ignored, and no loading indicator is shown for
        // this request.
        HttpModel.getBannerList("5", new Observer<BaseResponse<GetBannerListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<GetBannerListResponse> response) {
                GetBannerListResponse responseData = response.responseData;
                if(responseData != null){
                    getView().onEmployBannerSuccess(responseData.getBannerinfoList());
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

    public void refreshlist(){

    }
    public void getEmployList(boolean isRefresh){
        if (isloading) {
            return;
        }
        // A refresh restarts at page 1 even when is_next is false; load-more only advances while
        // is_next holds.
        if (isRefresh) {
            page = 1;
        } else {
            if (!is_next) {
                getView().onLoadingEmpty();
                return;
            }
            // For example, with page 3 and is_next true, a load-more requests page 4; if that
            // request fails, onError sets page back to 3.
            page++;
        }
        isloading = true;
        HttpModel.getEmploy(sort_id,province, city, country,""+page, new Observer<BaseResponse<EmployResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<EmployResponse> response) {
                EmployResponse responseData = response.responseData;
                if(responseData != null){
                    getView().onEmployListSuccess(responseData.getList(),isRefresh);
                    // is_next is only updated when responseData is present; a null body leaves
                    // is_next unchanged while page keeps its new value.
                    is_next = responseData.getPage().isNext();
                }else {
                    getView().onError("获取招聘列表数据有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                isloading = false;
                if (!isRefresh) {
                    // Undoing the increment lets the next load-more ask for the same page again; a
                    // failed refresh keeps page at 1.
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
     * Same paging as getEmployList, against the applicant endpoint; because the counters are
     * shared, paging one list after the other continues from the other list's page number.
     */
    public void getApplicantList(boolean isRefresh) {
        if (isloading) {
            return;
        }
        if (isRefresh) {
            page = 1;
        } else {
            if (!is_next) {
                getView().onLoadingEmpty();
                return;
            }
            page++;
        }
        isloading=true;
        Log.d(TAG, "getApplicantList: here");
        HttpModel.getApplicantList(sort_id, province, city, country, ""+page, new Observer<BaseResponse<ApplicantResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<ApplicantResponse> response) {
                ApplicantResponse responseData = response.responseData;
                if(responseData != null){
                    getView().onApplicantListSuccess(responseData.getList(),isRefresh);
                    is_next = responseData.getPage().isNext();
                }else {
                    getView().onError("获取人才列表数据有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                isloading=false;
                if (!isRefresh) {
                    page--;
                }
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                getView().onComplete();
                isloading=false;
            }
        });
    }


    public int getPage() {
        return page;
    }

    /**
     * These setters let the view change paging state directly; a refresh still resets page to 1 by
     * itself.
     */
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

    /**
     * Filter changes take effect on the next list request and do not reload anything themselves.
     */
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

/*
 * Feeds the school list screen. init fires three independent requests: banners, the first page of
 * schools, and classification filters. Each reports to the view on its own, in no fixed order.
 * getSchoolList pages through results using shared state: page is the current page, isloading
 * blocks overlapping requests, and is_next records whether the server reported more pages. The
 * region fields are sent with every list request and are changed from outside through setters.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.FilterListResponse;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.bean.response.SchoolListResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.EducationListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EducationListPresenter extends BasePresenter<EducationListView> {
    /**
     * The page last requested, starting at 1. Load-more raises it before the request and lowers it
     * again if that request fails.
     */
    private int page = 1;
    /**
     * True from the start of a list request until onError or onComplete; while true, further
     * getSchoolList calls return at once.
     */
    private boolean isloading = false;
    /**
     * Starts true so the first load-more is allowed, and is then overwritten by each response that
     * has data.
     */
    private boolean is_next = true;

    /**
     * Region filters passed with every list request; they start as empty strings.
     */
    private String province = "";
    private String city = "";
    private String country = "";

    public void init() {
        getBanner();
        getSchoolList(true);
        getSchoolClassify();
    }

    private void getBanner() {
        // onError and onComplete do nothing here, so a banner failure leaves the view unchanged
        // and shows no error.
        HttpModel.getBannerList("4", new Observer<BaseResponse<GetBannerListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<GetBannerListResponse> getBannerListResponseBaseResponse) {
                GetBannerListResponse data = getBannerListResponseBaseResponse.responseData;
                if (data != null) {
                    getView().onSchoolBannerSuccess(data.getBannerinfoList());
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

    /**
     * Worked cases: with page 2 and is_next true, load-more requests page 3 and drops back to 2 on
     * error. With is_next false, the view gets onLoadingEmpty and no request is sent. A refresh
     * always requests page 1, whatever is_next is.
     */
    public void getSchoolList(boolean isRefresh) {
        if (isloading) {
            return;
        }

        if (!isRefresh) {
            if (is_next) {
                page++;
            } else {
                getView().onLoadingEmpty();
                return;
            }
        } else {
            page = 1;
        }
        isloading = true;
        // The page number is sent as a string, and the first and last arguments are empty strings.
        HttpModel.getSchoolList("", page + "", province, city, country, "", new Observer<BaseResponse<SchoolListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<SchoolListResponse> schoolListResponseBaseResponse) {
                SchoolListResponse data = schoolListResponseBaseResponse.responseData;
                if (data != null) {
                    getView().onSchoolListSuccess(data.getList(), isRefresh);
                    // is_next changes only when data is present; a response without data keeps the
                    // previous value.
                    is_next = data.getPage().isNext();
                } else {
                    getView().onError("获取学校列表数据有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The flag is cleared here as well because RxJava does not call onComplete after
                // onError, so leaving it set would block every later list request.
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

    private void getSchoolClassify() {
        HttpModel.getEduSort(new Observer<BaseResponse<FilterListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                // This request also calls onLoading and onComplete, so one init can give the view
                // several loading and complete calls interleaved from different requests.
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<FilterListResponse> filterListResponseBaseResponse) {
                FilterListResponse data = filterListResponseBaseResponse.responseData;
                if (data != null) {
                    getView().onClassifyListSuccess(data.getList());
                } else {
                    getView().onError("获取分类数据有误");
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
}

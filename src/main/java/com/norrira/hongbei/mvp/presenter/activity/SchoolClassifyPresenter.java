/*
 * Pages through a school list filtered by category, region and keyword. init() reads the category
 * and keyword from the intent and loads page one. Later getSchoolList calls either refresh from
 * page one or load the next page while the server reports more pages. Filters set through the
 * setters apply from the next request on. The isloading flag and page counter together keep one
 * request in flight and the page count in step with what has loaded.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.SchoolListResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.SchoolClassifyView;
import com.norrira.hongbei.utils.IntentUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SchoolClassifyPresenter extends BasePresenter<SchoolClassifyView> {

    private String classify;
    private boolean init=true;
    private String province="";
    private String city="";
    private String country="";
    private String keyWord="";
    private int page=1;
    /**
     * Server flag for whether another page exists; only load-more consults it, and a refresh
     * always proceeds.
     */
    private boolean is_next=true;


    /**
     * Set before a request and cleared in onError or onComplete, so calls made while a request
     * runs are dropped, not queued.
     */
    private boolean isloading=false;


    public void init(Intent intent){
        classify = IntentUtil.getBundleString(intent, "bundle_classify_index");
        keyWord=IntentUtil.getBundleString(intent,"bundle_keyword");
        getSchoolList(true);
    }

    public void getSchoolList(boolean refresh) {
        if (isloading) {
            return;
        }
        // Load-more advances page before the request; for example, after page 2 it asks for page
        // 3. When no further page exists it tells the view the list is exhausted instead.
        if (!refresh) {
            if (!is_next) {
                getView().onLoadingEmpty();
                return;
            }
            page++;
        } else {
            page = 1;
        }
        isloading = true;
        HttpModel.getSchoolList(classify, page+"", province, city, country, keyWord,new Observer<BaseResponse<SchoolListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<SchoolListResponse> response) {
                SchoolListResponse responseData = response.responseData;
                if (responseData != null) {
                    // The refresh flag is forwarded with the list so the view knows which kind of
                    // load produced it.
                    getView().onSchoolListSuccess(responseData.getList(), refresh);
                    is_next = responseData.getPage().isNext();
                    if (init) {
                        init = false;
                    }
                } else
                    getView().onError("获取学校列表数据有误");
            }

            @Override
            public void onError(Throwable e) {
                // A failed load-more undoes the increment. From page 3, a failure returns page to
                // 2, and the next attempt asks for page 3 again.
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

    public boolean isIs_next() {
        return is_next;
    }

    public void setIs_next(boolean is_next) {
        this.is_next = is_next;
    }

    public boolean isIsloading() {
        return isloading;
    }

    public void setIsloading(boolean isloading) {
        this.isloading = isloading;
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

/*
 * Loads one brand's details for the view using the brand id from the launching intent. init fires
 * two independent requests with that id. getBrandDetail drives the view's loading, success and
 * error states. addBrandtime's outcome is ignored entirely, so its failures never reach the view.
 * Neither request waits for the other.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.BrandDetailInfo;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.BrandDetailView;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BrandDetailPresenter extends BasePresenter<BrandDetailView> {

    private String brandId;

    public void init(Intent intent) {
        brandId = IntentUtil.getBundleString(intent, "bundle_brand_id");
        // An empty id is only logged; both requests are still sent with it.
        if (TextUtils.isEmpty(brandId)) {
            LogUtil.e(TAG, "brandId is empty");
        }
        getBrandDetail();
        addBrandtime();
    }

    public void addBrandtime() {
        // All callbacks except disposal registration are empty, so no loading is shown and errors
        // are silent.
        HttpModel.addBrandtime(brandId, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<Object> response) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getBrandDetail() {
        HttpModel.getBrandDetail(brandId, new Observer<BaseResponse<BrandDetailInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<BrandDetailInfo> brandDetailInfoBaseResponse) {
                BrandDetailInfo data = brandDetailInfoBaseResponse.responseData;
                // A null responseData is shown as an error, so the view never receives null
                // details.
                if (data != null) {
                    getView().onBrandDetailSuccess(data);
                } else {
                    getView().onError("获取品牌详情信息有误");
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

    /**
     * Returns the id read in init, or null before init runs.
     */
    public String getBrandId() {
        return brandId;
    }
}

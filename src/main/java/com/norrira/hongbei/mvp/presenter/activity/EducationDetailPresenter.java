/*
 * Loads one school's details for the detail screen. init reads the school id from the intent
 * extras and requests the details through HttpModel. The observer reports loading, success, error
 * and completion to the view. An empty id is only logged, not rejected.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.EducationDetailInfo;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.EducationDetailView;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EducationDetailPresenter extends BasePresenter<EducationDetailView> {
    public void init(Intent intent) {
        String schoolId = IntentUtil.getBundleString(intent, "bundle_school_id");
        if (TextUtils.isEmpty(schoolId)) {
            LogUtil.e(TAG, "schoolId is empty");
        }
        // The request is sent even when schoolId is empty or null, so the server response decides
        // the outcome.
        getSchoolDetail(schoolId);
    }

    private void getSchoolDetail(String schoolId) {
        HttpModel.getSchoolDetail(schoolId, new Observer<BaseResponse<EducationDetailInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is registered with the base presenter before the loading state
                // is shown.
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<EducationDetailInfo> educationDetailInfoBaseResponse) {
                EducationDetailInfo data = educationDetailInfoBaseResponse.responseData;
                // A response without responseData becomes a view error rather than a success call
                // with null.
                if (data != null) {
                    getView().onEducationDetailSuccess(data);
                } else {
                    getView().onError("获取学校详情信息有误");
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

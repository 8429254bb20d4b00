/*
 * Loads company information for display, choosing the id from the launching intent. An intent
 * without an action means the user's own entry: the id comes from the stored user_token and the
 * view is switched to the user's resume. With an action, the id is read from the bundle. The
 * loaded info is kept for getCompanyInfo.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.CompanyResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.CompanyView;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CompanyPresenter extends BasePresenter<CompanyView> {
    private CompanyResponse companyInfo;
    private String userId;

    public void init(Intent intent) {
        String companyId;
        String action = IntentUtil.getAction(intent);
        if(TextUtils.isEmpty(action)){
            // The stored token is used directly as the company id for the request.
            companyId = BaseApplication.getInstance().getUserSp().getString("user_token");
            getView().showUserResume();
        }else{
            companyId = IntentUtil.getBundleString(intent, "company_id");
        }

        // An empty id from either source ends with a toast, and no request is made.
        if (TextUtils.isEmpty(companyId)) {
            LogUtil.e(TAG, "resumeId is empty");
            getView().showToast("获取公司信息有误");
            return;
        }

        HttpModel.getCompanyInfo(companyId, new Observer<BaseResponse<CompanyResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<CompanyResponse> response) {
                // Stored before the check, so getCompanyInfo returns null after a response without
                // data.
                companyInfo = response.responseData;
                if (companyInfo != null) {
                    getView().onResumeInfoSuccess(companyInfo);
                } else {
                    getView().onError("获取简历信息有误");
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

    public CompanyResponse getCompanyInfo() {
        return companyInfo;
    }

    public String getUserId() {
        return userId;
    }
}

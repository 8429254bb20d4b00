/*
 * Loads one resume for display and keeps the result for later reads. init() picks the id from the
 * intent. With no action it uses the stored user token and switches the view to the user's own
 * resume; otherwise it reads resume_id from the bundle. The fetched ResumeInfo is cached in
 * resumeInfo and passed to the view, and getResumeInfo() returns null until a request succeeds.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.ResumeInfo;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.ResumeViewView;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ResumeViewPresenter extends BasePresenter<ResumeViewView> {

    private ResumeInfo resumeInfo;
    private String userId;

    public void init(Intent intent) {
        String resumeId ;
        if(TextUtils.isEmpty(IntentUtil.getAction(intent))){
            resumeId = BaseApplication.getInstance().getUserSp().getString("user_token");
            getView().showUserResume();
        }else{
            resumeId = IntentUtil.getBundleString(intent, "resume_id");
        }
        // An empty id from either source stops before any request, with a log entry and a toast.
        if (TextUtils.isEmpty(resumeId)){
            LogUtil.e(TAG, "resumeId is empty");
            getView().showToast("获取简历信息有误");
            return;
        }
        HttpModel.getUserResumeInfo(resumeId, new Observer<BaseResponse<ResumeInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<ResumeInfo> response) {
                // Stored even when null, so a response without data also clears any earlier result
                // returned by getResumeInfo().
                resumeInfo = response.responseData;
                if (resumeInfo != null) {
                    getView().onResumeInfoSuccess(resumeInfo);
                } else
                    getView().onError("获取简历信息有误");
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


    public ResumeInfo getResumeInfo() {
        return resumeInfo;
    }

    public String getUserId(){
        return userId;
    }

}

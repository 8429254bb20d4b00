/*
 * Runs a keyword search for a results screen. init reads the word from the Intent, shows it as the
 * title and sends it to HttpModel.searchWord. The result list, the error or the completion then
 * goes to the SearchResultView. The presenter keeps no fields of its own.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.SearchResultResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.SearchResultView;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SearchResultPresenter extends BasePresenter<SearchResultView> {

    public void init(Intent intent) {
        String bundleString = IntentUtil.getBundleString(intent, "bundle_search_word");
        // An empty word is only logged. The title and the request still use the value as received.
        if (TextUtils.isEmpty(bundleString)) {
            LogUtil.e(TAG, "searchWord is empty");
        }
        getView().showTitle(bundleString);
        searchWord(bundleString);
    }

    private void searchWord(String keyWord) {
        HttpModel.searchWord(keyWord, new Observer<BaseResponse<SearchResultResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable goes to addDisposable before loading is shown. onComplete or
                // onError then ends the loading state.
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<SearchResultResponse> objectBaseResponse) {
                SearchResultResponse response = objectBaseResponse.responseData;
                // A null payload is reported to the view as an error message, not as an empty
                // list.
                if (response != null) {
                    getView().onSearchSuccess(response.getList());
                } else {
                    getView().onError("搜索结果有误");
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

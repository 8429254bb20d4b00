/*
 * Loads the store list for one category and an optional search keyword, and passes it to the view
 * along with the user's settled status. init reads both values from the launching Intent. classify
 * is kept, so later getStoreList calls with a new keyword reuse the same category.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.StoreListResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.StoreClassifyView;
import com.norrira.hongbei.utils.IntentUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class StoreClassifyPresenter extends BasePresenter<StoreClassifyView> {
    private String classify;

    /**
     * Starts true and becomes false after the first response that carries data.
     */
    private boolean init = true;

    public void init(Intent intent) {
        classify = IntentUtil.getBundleString(intent, "bundle_classify_index");
        String keyword = IntentUtil.getBundleString(intent, "bundle_keyword");
        getStoreList(keyword);
    }

    public void getStoreList(String keyword) {
        // The area filters are sent as empty strings, the category as sort_id and the keyword as
        // keywords; the first page is asked for.
        HttpModel.getStoreList("", "", "", classify, keyword, "1", new Observer<BaseResponse<StoreListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<StoreListResponse> baseResponse) {
                final StoreListResponse storeListResponse = baseResponse.responseData;

                // A response without data is reported as an error; when data is present, the view
                // gets the settled status first, then the list.
                if (storeListResponse != null) {
                    getView().showStoreApplyStatus(storeListResponse.getIsSettled());
                    getView().onStoreListSuccess(storeListResponse.getList());

                    if (init) {
                        init = false;
                    }
                } else {
                    getView().onError("获取店铺列表数据有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                // Called only when the stream ends normally; a failed request ends in onError
                // instead.
                getView().onComplete();
            }
        });
    }
}

/*
 * Fetches one store's details by the id passed in the launching Intent and shows them. The result
 * is kept so the phone number can be read later. init must have run and succeeded before
 * getStorePhone returns a real number.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.StoreInfo;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.StoreDetailView;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class StoreDetailPresenter extends BasePresenter<StoreDetailView> {
    private StoreInfo storeDetailInfo;

    public void init(Intent intent) {
        String storeId = IntentUtil.getBundleString(intent, "bundle_store_id");
        // An empty id is only logged; the request is still made with it.
        if(TextUtils.isEmpty(storeId)) {
            LogUtil.e(TAG, "storeId is empty");
        }
        getStoreDetail(storeId);
    }

    private void getStoreDetail(String storeId) {
        // Called only from init, and the store id is not kept, so the details cannot be reloaded
        // from this class.
        HttpModel.getStoreDetail(storeId, new Observer<BaseResponse<StoreInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<StoreInfo> baseResponse) {
                // Assigned before the null check, so a response without data also clears any
                // earlier details.
                storeDetailInfo = baseResponse.responseData;
                if (storeDetailInfo != null) {
                    getView().onStoreDetailSuccess(storeDetailInfo);
                } else {
                    getView().onError("获取店铺详情信息有误");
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

    public String getStorePhone() {
        // Returns an empty string until the details have loaded, and also after a response without
        // data.
        return storeDetailInfo == null ? "" : storeDetailInfo.getPhone();
    }
}

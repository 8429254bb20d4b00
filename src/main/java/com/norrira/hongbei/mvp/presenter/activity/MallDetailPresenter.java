/*
 * Fetches the detail of one goods item, using the id from the "bundle_mall_id" Intent extra, and
 * passes it to the view. The view gets onLoading on subscription, then either onMallDetailSuccess
 * or an error message. An error comes from a null payload or a failed request.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.MallDetailResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.MallDetailView;
import com.norrira.hongbei.utils.IntentUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MallDetailPresenter extends BasePresenter<MallDetailView> {

    /**
     * 初始化
     * @param intent 跳转意图，传递信息详情id
     */
    public void init(Intent intent) {
        // The id is passed on exactly as IntentUtil returns it, with no check here.
        String goods_id = IntentUtil.getBundleString(intent,"bundle_mall_id");
        HttpModel.getMallDetailInfo(goods_id,new Observer<BaseResponse<MallDetailResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<MallDetailResponse> response) {
                MallDetailResponse newsDetailResponse = response.responseData;
                if (newsDetailResponse != null) {
                    getView().onMallDetailSuccess(newsDetailResponse);
                } else {
                    // A response without a payload is reported as an error but still ends in
                    // onComplete, so the loading state closes on this path too.
                    getView().onError("获取商家详情数据有误");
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

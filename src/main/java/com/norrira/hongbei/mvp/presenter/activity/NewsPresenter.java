/*
 * Fetches all news types once init is called and passes only the response's getListMy list to
 * NewsView. Loading and completion callbacks wrap the single request, and the last list received
 * is kept in userTypeList.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.NewsTypeInfo;
import com.norrira.hongbei.bean.response.NewsTypeListResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.NewsView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class NewsPresenter extends BasePresenter<NewsView> {
    /**
     * Stays null until the first successful response, then is replaced by each new response.
     */
    private List<NewsTypeInfo> userTypeList;
    public void init() {
        getAllNewsType();
    }

    public void getAllNewsType() {
        HttpModel.getAllNewsType(new Observer<BaseResponse<NewsTypeListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<NewsTypeListResponse> getAllNewsTypeResponseBaseResponse) {
                NewsTypeListResponse responseData = getAllNewsTypeResponseBaseResponse.responseData;
                if (responseData != null) {
                    // Only the getListMy part of the response is kept and shown; the rest of the
                    // response is ignored.
                    userTypeList=responseData.getListMy();
                    getView().onNewsTypeListSuccess(userTypeList);
                } else {
                    getView().onError("获取资料类型列表信息有误");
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

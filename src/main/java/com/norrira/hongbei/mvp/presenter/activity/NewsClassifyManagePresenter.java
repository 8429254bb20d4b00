/*
 * Loads every news type for the classification-management screen and saves the user's chosen
 * types. init fetches the full type list and passes the whole response to the view.
 * updateUserType(List) joins the chosen ids into one comma-separated string, and the private
 * overload sends it. Both requests show loading on subscription, then end in onComplete or
 * onError.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.NewsTypeInfo;
import com.norrira.hongbei.bean.response.NewsTypeListResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.NewsClassifyManageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class NewsClassifyManagePresenter extends BasePresenter<NewsClassifyManageView> {

    /**
     * 初始化
     */
    public void init() {

        HttpModel.getAllNewsType(new Observer<BaseResponse<NewsTypeListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<NewsTypeListResponse> response) {
                NewsTypeListResponse typeListResponse = response.responseData;
                if (typeListResponse != null) {
                    getView().onNewsTypeSuccess(typeListResponse);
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

    /**
     * 更新用户的喜好资讯类
     * @param typeIds 字符串"X,X,X"
     */
    private void updateUserType(String typeIds) {
        HttpModel.updateUserNewsType(typeIds, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> response) {
                // Any delivered response counts as success; its body is not inspected.
                getView().onUpdateTypeSuccess();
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
     * 遍历参数中的id集合，转型为字符串
     * @param list id集合
     */
    public void updateUserType(List<NewsTypeInfo> list) {
        StringBuilder sb = new StringBuilder();
        // An empty selection sends "1" instead of an empty string. A null list throws
        // NullPointerException at size().
        if (list.size()==0) {
            updateUserType("1");
        } else {
            for (NewsTypeInfo nti : list) {
                sb.append(nti.getId());
                sb.append(",");
            }
            // Drops the trailing comma: ids 2, 5 and 9 build "2,5,9," and send "2,5,9".
            updateUserType(sb.substring(0, sb.length()-1));
        }
    }
}

/*
 * Loads the classify tab's data through three HttpModel calls started from init, each with its own
 * Observer that hands its subscription to addDisposable and its result to a ClassifyView callback.
 * The banner and category requests skip the view when the payload is null, while the mall request
 * reports that case as an error. Categories arrive as NewsTypeInfo and are copied into FilterInfo
 * before the view sees them. A network failure in any request passes its message to the view's
 * onError.
 */
package com.norrira.hongbei.mvp.presenter.fragment;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.FilterInfo;
import com.norrira.hongbei.bean.NewsTypeInfo;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.bean.response.GoodsTypeListResponse;
import com.norrira.hongbei.bean.response.MallListResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.fragment.ClassifyView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Classify tab: the banner, the goods categories and the malls. The three requests start together
 * and report to the view on their own; the mall list drives the loading state.
 */
public class ClassifyPresenter extends BasePresenter<ClassifyView> {

    /**
     * The three calls do not wait on each other, so their callbacks can reach the view in any
     * order.
     */
    public void init() {
        //获取banner
        getBanner();
        //获取商品分类
        getClassifyList();
        //获取商城列表
        getMallList();
    }

    /**
     * The mall banner, the same position MallPresenter shows.
     */
    private void getBanner() {
        HttpModel.getBannerList("7", new Observer<BaseResponse<GetBannerListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<GetBannerListResponse> response) {
                GetBannerListResponse infoResponse = response.responseData;
                // A null payload is dropped without telling the view, so the banner keeps whatever
                // it showed before.
                if (infoResponse != null) {
                    getView().onMallBannerSuccess(infoResponse.getBannerinfoList());
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The first-level goods sorts, as FilterInfo: a tap sends the id to MallClassifyActivity as
     * "bundle_classify_index", a first-level sort id.
     */
    private void getClassifyList() {
        HttpModel.getGoodsSort(new Observer<BaseResponse<GoodsTypeListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<GoodsTypeListResponse> response) {
                GoodsTypeListResponse typeListResponse = response.responseData;
                // Both the payload and its list are checked because the loop below would fail on a
                // null list; either being null leaves the view untouched.
                if (typeListResponse != null && typeListResponse.getList() != null) {
                    // Only id and name are copied: a sort with id "12" and name "Bread" becomes a
                    // FilterInfo holding just those two values.
                    List<FilterInfo> list = new ArrayList<>();
                    for (NewsTypeInfo typeInfo : typeListResponse.getList()) {
                        FilterInfo fi = new FilterInfo();
                        fi.setId(typeInfo.getId());
                        fi.setName(typeInfo.getName());
                        list.add(fi);
                    }
                    getView().onClassifyListSuccess(list);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void getMallList() {
        // Two empty strings: no keyword and no sort id, so this asks for every mall.
        HttpModel.getMallList("", "", new Observer<BaseResponse<MallListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                // In RxJava onComplete does not follow onError, so after a failed mall request the
                // view gets onError without a matching onComplete.
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<MallListResponse> response) {
                MallListResponse mallListResponse = response.responseData;
                if (mallListResponse != null) {
                    getView().onMallListSuccess(mallListResponse.getList());
                } else {
                    // Unlike the banner and category requests, a null payload here is reported to
                    // the view with this message.
                    getView().onError("获取商城列表信息有误");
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

package com.norrira.hongbei.mvp.presenter.fragment;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.BrandListResponseNew;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.fragment.BrandListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Paged brand list of one brand sort, for one tab of the brand list. Same paging as the activity
 * BrandListPresenter: page starts at 1, isloading blocks overlapping loads, and is_next gates
 * loading more.
 */
public class BrandListPresenter extends BasePresenter<BrandListView> {

    private int page = 1;//当前页
    private boolean isloading = false;//是否正在加载
    private boolean is_next = true;//是否还有下一页
    private String brandSortId;//品牌分类id

    /**
     * 刷新品牌列表/加载下一页
     */
    public void refreshNews(final boolean isRefresh) {
        if (isloading) return;
        if (!isRefresh) {
            if (!is_next) {
                getView().onLoadingEmpty();
                return;
            }
            page++;
        } else {
            page = 1;
        }
        isloading = true;
        // The second argument lands in the service's currPage field.
        HttpModel.getPPList(brandSortId, page + "", new Observer<BaseResponse<BrandListResponseNew>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<BrandListResponseNew> response) {
                BrandListResponseNew responsedata = response.responseData;
                if (responsedata != null) {
                    getView().onNewsListSuccess(responsedata.getList(), isRefresh);
                    is_next = responsedata.getPage().isNext();
                } else {
                    getView().onError("获取品牌列表信息有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                isloading = false;
                if (!isRefresh) {
                    page--;
                }
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                isloading = false;
                getView().onComplete();
            }
        });
    }

    public void setNewsTypeId(String brandSortId) {
        this.brandSortId = brandSortId;
    }
}

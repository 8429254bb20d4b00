package com.norrira.hongbei.mvp.presenter.fragment;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.NewGoodsResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.fragment.MallPageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Goods of one mall type, searched with the keyword set before each load. Every load replaces the
 * list, so there is no paging state.
 */
public class MallPagePresenter extends BasePresenter<MallPageView> {

    private String keyword = "";//关键词

    /**
     * 获取商品列表
     *
     * @param typeId 一级分类id
     * @param second 二级分类id
     * @param page   页数
     */
    public void refreshNews(String typeId, String second, String page) {
        HttpModel.getGoodsList(typeId, second, page, keyword, new Observer<BaseResponse<NewGoodsResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<NewGoodsResponse> response) {
                NewGoodsResponse goodsResponse = response.responseData;
                if (goodsResponse != null) {
                    getView().onMallListSuccess(goodsResponse.getList());
                } else {
                    getView().onError("获取商品列表信息有误");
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

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}

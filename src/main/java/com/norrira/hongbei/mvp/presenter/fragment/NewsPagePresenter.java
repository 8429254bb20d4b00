/*
 * Pages through the news list for one news type and hands each page to the view. refreshNews
 * either restarts at page 1 or advances one page, and isloading lets only one request run at a
 * time. is_next, taken from each successful answer, stops further paging. A failed load-more rolls
 * page back, so the next try asks for the same page.
 */
package com.norrira.hongbei.mvp.presenter.fragment;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.NewsListResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.fragment.NewsPageView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class NewsPagePresenter  extends BasePresenter<NewsPageView> {

    private int page = 1;//当前页
    private boolean isloading = false;//是否正在加载
    private boolean is_next = true;//是否还有下一页
    private String keyword;//关键词
    private String newsTypeId = "";//资讯类型id

    /**
     * 刷新资讯列表
     */
    public void refreshNews(boolean isClean){
        // A call made while a request is in flight is dropped without paging or telling the view.
        if(isloading) return;
        if(!isClean){//继续加载
            // Only load-more checks is_next; a clean refresh always asks again from page 1.
            if(!is_next){
                getView().onLoadingEmpty();
                return;
            }else{
                //加载下一页
                page++;
            }
        }else{//清空重新加载
            page = 1;
        }

        isloading = true;
        // page is sent as a string, e.g. "4", and isloading stays true until onError or onComplete
        // clears it.
        HttpModel.getNewsList(newsTypeId, page + "", new Observer<BaseResponse<NewsListResponse>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(@NonNull BaseResponse<NewsListResponse> value) {
                NewsListResponse data = value.responseData;
                if (data != null) {
                    //加载成功
                    getView().onNewsListSuccess(data.getList(), isClean);
                    // is_next changes only on success, so after a failure the previous answer's
                    // value stands.
                    is_next = data.getPage().isNext();
                } else {
                    //加载失败
                    if (!isClean) page--;
                    getView().onError("获取资讯列表信息有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                isloading = false;
                if (!isClean) page--;
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                isloading = false;
                getView().onComplete();
            }
        });
    }

    /**
     * 设置关键词
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getNewsTypeId() {
        return newsTypeId;
    }

    public void setNewsTypeId(String newsTypeId) {
        this.newsTypeId = newsTypeId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isIsloading() {
        return isloading;
    }

    public void setIsloading(boolean isloading) {
        this.isloading = isloading;
    }

    public boolean isIs_next() {
        return is_next;
    }

    public void setIs_next(boolean is_next) {
        this.is_next = is_next;
    }
}

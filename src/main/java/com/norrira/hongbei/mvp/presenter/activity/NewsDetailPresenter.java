/*
 * Loads one news item, then its comments, and lets the user post a comment, reporting each step to
 * NewsDetailView. init reads the id from the "bundle_news_id" intent extra into newsId, and every
 * request uses that id. A successful detail load chains into getComment, and a successful send
 * chains back into getNewsDetail, so posting a comment reloads both the detail and the comments.
 * The comment text must be stored through setMessage before sendComment is called. Each request's
 * Disposable is handed to addDisposable from BasePresenter.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.GetCommentResponse;
import com.norrira.hongbei.bean.response.NewsDetailResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.NewsDetailView;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class NewsDetailPresenter extends BasePresenter<NewsDetailView> {
    /**
     * Set only by init; the detail, comment, send and addHYtime requests all read it, so it must
     * be set before any of them runs.
     */
    private String newsId;
    private String message;

    public void init(Intent intent) {
        this.newsId = IntentUtil.getBundleString(intent, "bundle_news_id");
        if (TextUtils.isEmpty(newsId)) {
            LogUtil.e(TAG, "newsId is empty");
            // init returns after the error, so none of the requests runs, addHYtime included.
            getView().onError("获取资讯详情有误");
            return;
        }
        // The two requests are started back to back, and neither waits for the other.
        getNewsDetail();
        addHYtime();
    }

    private void getNewsDetail() {
        HttpModel.getNewsDetail(newsId, new Observer<BaseResponse<NewsDetailResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                // The matching onComplete is sent to the view from this observer's onComplete.
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<NewsDetailResponse> newsDetailResponseBaseResponse) {
                NewsDetailResponse responseData = newsDetailResponseBaseResponse.responseData;
                if (responseData != null) {
                    getView().onNewsDetailSuccess(responseData);
                    // Comments are fetched only after a detail response with non-null data. A null
                    // responseData reports an error, and the comment list is never requested.
                    getComment();
                }else {
                    getView().onError("获取资讯详情有误");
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

    public void addHYtime() {
        // Both the response and any error are discarded; the view only sees the onLoading call
        // made in onSubscribe.
        HttpModel.addHYtime(newsId, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> objectBaseResponse) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void getComment() {
        HttpModel.getCommentList(newsId, new Observer<BaseResponse<GetCommentResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Unlike the other requests, this one does not call onLoading, because it runs as
                // a follow-up to the detail load.
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<GetCommentResponse> getCommentResponseBaseResponse) {
                GetCommentResponse responseData = getCommentResponseBaseResponse.responseData;
                if (responseData != null) {
                    getView().onGetCommentSuccess(responseData);
                } else {
                    getView().onError("获取评论有误");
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

    public void sendComment() {
        // With no newsId the send is dropped silently, with no toast.
        if (TextUtils.isEmpty(newsId)) {
            return;
        }
        // A null or empty message shows a prompt toast, and no request is sent.
        if (TextUtils.isEmpty(message)) {
            getView().showToast("请输入评论内容");
            return;
        }
        HttpModel.sendNewsComment(newsId, message, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> objectBaseResponse) {
                // Any response counts as success, whatever its content. Reloading the detail then
                // fetches the comments again through the chain in getNewsDetail.
                getView().onSendCommentSuccess();
                getNewsDetail();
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
     * The stored text is read by sendComment and is not cleared after a successful send.
     */
    public void setMessage(String message) {
        this.message = message;
    }
}

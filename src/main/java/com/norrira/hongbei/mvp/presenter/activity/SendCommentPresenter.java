/*
 * Sends a comment through HttpModel.sendComment and reports the outcome to the SendCommentView. On
 * success it shows a toast and then calls onsendSuccess; on failure it calls onError with the
 * exception's message.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.SendCommentView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SendCommentPresenter extends BasePresenter<SendCommentView> {

    /**
     * Posts content as a comment on the news article newsId.
     */
    public void Send(String newsId, String content) {
        HttpModel.sendComment(newsId, content, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                // Loading starts here. Since onComplete is empty, the view's loading state ends
                // only through onsendSuccess or onError.
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> objectBaseResponse) {
                // The confirmation toast is shown before onsendSuccess is called.
                getView().showToast("评论成功，后台审核中……");
                getView().onsendSuccess();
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


}

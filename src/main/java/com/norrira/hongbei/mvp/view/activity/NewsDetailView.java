/*
 * Extends BaseView for a news article: the article arrives as a NewsDetailResponse and its
 * comments as a GetCommentResponse, and a data-less callback confirms that a new comment was
 * posted.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.response.GetCommentResponse;
import com.norrira.hongbei.bean.response.NewsDetailResponse;
import com.norrira.hongbei.mvp.base.BaseView;

public interface NewsDetailView extends BaseView {

    /**
     * 获取资讯详情数据成功
     *
     * @param newsDetailResponse 资讯详情数据
     */
    void onNewsDetailSuccess(NewsDetailResponse newsDetailResponse);

    /**
     * 获取资讯评论成功
     *
     * @param getCommentResponse 资讯评论
     */
    void onGetCommentSuccess(GetCommentResponse getCommentResponse);

    /**
     * 发表资讯评论成功
     */
    void onSendCommentSuccess();

}

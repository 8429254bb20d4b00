/*
 * Extends BaseView for a paged comment list: onAllGoods passes a CommentListResponse with a
 * refresh flag, and onLoadingEmpty takes no data.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.response.CommentListResponse;
import com.norrira.hongbei.mvp.base.BaseView;

public interface CommentListView extends BaseView {

    /**
     * 获取评论列表数据成功
     *
     * @param commentListResponse 评论列表数据
     * @param isRefresh           是否为刷新操作
     */
    void onAllGoods(CommentListResponse commentListResponse, boolean isRefresh);

    /**
     * 数据请求失败
     */
    void onLoadingEmpty();

}

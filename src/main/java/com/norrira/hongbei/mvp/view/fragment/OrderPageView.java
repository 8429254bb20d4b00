/*
 * Order list callbacks: a page of orders with isRefresh, an empty load, cancel, remind, confirm
 * and delete success, and a comment list.
 */
package com.norrira.hongbei.mvp.view.fragment;

import com.norrira.hongbei.bean.CommentInfo;
import com.norrira.hongbei.bean.OrderInfo;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

public interface OrderPageView extends BaseView {
    void onOrderListSuccess(List<OrderInfo> orders, boolean isRefresh);

    void onCancelOrderSuccess();

    void onLoadingEmpty();

    void onRemindSuccess();

    void onConfirmSuccess();

    void onCommentListSuccess(List<CommentInfo> comments);

    void onDeleteSuccess();
}

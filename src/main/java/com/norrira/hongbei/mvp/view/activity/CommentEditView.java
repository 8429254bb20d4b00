package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.OrderInfo;
import com.norrira.hongbei.mvp.base.BaseView;

/**
 * Comment editing view. Photo upload URLs, the order being reviewed and comment success each
 * arrive through a separate callback.
 */
public interface CommentEditView extends BaseView {

    /**
     * 上传图片成功
     *
     * @param photoUrl 图片链接
     */
    void onUploadSuccess(String photoUrl);

    /**
     * 获取订单信息成功
     *
     * @param orderInfo 订单信息
     */
    void onOrderDetailSuccess(OrderInfo orderInfo);

    /**
     * 评论成功
     */
    void onCommentSuccess();

}

/*
 * Goods detail callbacks: the detail response, a created order id, collect state, a NewGoodsInfo
 * list, spec price, comments and trolley add success.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.GoodDetailInfo;
import com.norrira.hongbei.bean.NewGoodsInfo;
import com.norrira.hongbei.bean.response.CommentListResponse;
import com.norrira.hongbei.bean.response.GoodDetailResponse;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

public interface ScoreDetailView extends BaseView {
    void onGoodDetailSuccess(GoodDetailResponse response);

    /**
     * Only the order id string is passed back, not the order itself.
     */
    void onCreateOrderSuccess(String orderId);

    void updateCollect(boolean isCollect);

    void onAllGoods(List<NewGoodsInfo> goodInfos);

    void onSpecPriceSuccess(GoodDetailInfo info);

    void onCommentSuccess(CommentListResponse response);

    void onAddToTrolleySuccess();
}

package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.GoodDetailInfo;
import com.norrira.hongbei.bean.NewGoodsResponse;
import com.norrira.hongbei.bean.response.CommentListResponse;
import com.norrira.hongbei.bean.response.GoodDetailResponse;
import com.norrira.hongbei.mvp.base.BaseView;

/**
 * Product detail view. The product, its spec price, its comments and the brand's other goods
 * arrive through separate callbacks, so each part can be filled in on its own. Adding to the cart,
 * order creation and the favorite state are reported as well.
 */
public interface GoodDetailView extends BaseView {

    /**
     * 获取商品数据成功
     *
     * @param goodsInfo 商品数据
     */
    void onGoodDetailSuccess(GoodDetailResponse goodsInfo);

    /**
     * 获取商品价格数据成功
     *
     * @param goodsInfo 商品价格数据
     */
    void onSpecPriceSuccess(GoodDetailInfo goodsInfo);

    /**
     * 获取商品评价数据成功
     *
     * @param commentInfoList 商品评价数据
     */
    void onCommentSuccess(CommentListResponse commentInfoList);

    /**
     * 获取品牌商品数据成功
     *
     * @param goodsInfoList 品牌商品数据
     */
    void onAllGoods(NewGoodsResponse goodsInfoList);

    /**
     * 添加购物车成功
     */
    void onAddToTrolleySuccess();

    /**
     * 创建订单成功
     *
     * @param orderId 订单ID
     */
    void onCreateOrderSuccess(String orderId);

    /**
     * 更新收藏状态
     *
     * @param isCollect 是否收藏
     */
    void updateCollect(boolean isCollect);

}

/*
 * Extends BaseView for the collection list: one callback passes CollectionGoodsInfo items, and
 * another signals without data that a deletion succeeded.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.CollectionGoodsInfo;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

public interface CollectionsView extends BaseView {

    /**
     * 获取收藏列表成功
     *
     * @param collectionGoodsInfoList 收藏商品列表
     */
    void onCollectionsSuccess(List<CollectionGoodsInfo> collectionGoodsInfoList);

    /**
     * 删除成功
     */
    void onDeleteSuccess();

}

/*
 * Plain holder for one product category of a shop: the category name, a selection flag and the
 * products in it.
 */
package com.norrira.hongbei.bean;

import java.util.List;

/**
 * @Description: 店铺商品分类
 */
public class GoodTypeInfo {
    private String goodsType;
    /**
     * Defaults to false. It is only a stored flag and has no link to goodsList.
     */
    private boolean select;
    /**
     * null until set, so check before iterating.
     */
    private List<MallGoodInfo> goodsList;

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<MallGoodInfo> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<MallGoodInfo> goodsList) {
        this.goodsList = goodsList;
    }
}

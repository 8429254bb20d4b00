/*
 * Plain holder for one favourited product: its id, name, image string and price.
 */
package com.norrira.hongbei.bean;

/**
 * @Description: 收藏的商品
 */
public class CollectionGoodsInfo {
    private String goods_id;
    private String goods_name;
    private String avatar;
    /**
     * price is a String, so any arithmetic needs parsing first.
     */
    private String price;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}

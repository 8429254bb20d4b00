/*
 * Plain holder for one product list item. It has both an id/name pair and a goods_id/goods_name
 * pair, and nothing here fills one pair from the other, so callers must read whichever pair the
 * source filled.
 */
package com.norrira.hongbei.bean;

/**
 * @Description: 商品列表项
 */
public class NewGoodsInfo {
    private String id;
    private String name;
    private String price;
    private String avatar;
    private String goods_id;
    private String goods_name;
    /**
     * A String like price; neither value is parsed here.
     */
    private String integral;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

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

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}

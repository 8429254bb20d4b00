/*
 * Product data in public fields: id, name, image, business id, price and a selected flag.
 */
package com.norrira.hongbei.bean;

/**
 * @Description: 商品信息
 */
public class GoodInfo {
    public String id;
    public String goodsName;
    public String goodsImg;
    public String businessId;
    public String price;
    public boolean selected;
}

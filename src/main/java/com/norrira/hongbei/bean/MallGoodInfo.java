/*
 * Extends GoodInfo with a sales volume kept as a string, alongside the inherited public product
 * fields.
 */
package com.norrira.hongbei.bean;

/**
 * @Description: 商城界面商品信息
 */
public class MallGoodInfo extends GoodInfo {
    private String salesVolume;

    public String getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }
}

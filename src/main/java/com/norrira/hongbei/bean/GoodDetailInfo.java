/*
 * Extends GoodInfo with a chosen spec name, a quantity and a total price for an immediate
 * purchase.
 */
package com.norrira.hongbei.bean;

/**
 * @Description: 规格价格（立即购买）
 */
public class GoodDetailInfo extends GoodInfo {
    private String totalPrice;
    private String specName;
    /**
     * An int quantity that defaults to 0. totalPrice is a String and is not computed from it here.
     */
    private int number;

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}

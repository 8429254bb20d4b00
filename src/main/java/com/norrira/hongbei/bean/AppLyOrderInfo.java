/*
 * Holds a single id string for an order record.
 */
package com.norrira.hongbei.bean;

/**
 * @Description: 入驻支付订单
 */
public class AppLyOrderInfo {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

/*
 * Holds one order's buyer and seller ids, its list of TrolleyInfo cart lines and its money
 * amounts, all as strings. Nothing is computed here: orderMoney, amountPayable, paymentAmount and
 * freight are stored and returned exactly as given.
 */
package com.norrira.hongbei.bean;

import java.util.List;

/**
 * @Description: API返回的订单内容
 */
public class TrolleyOrderInfo {
    private String amountPayable;
    private String buyerId;
    /**
     * Defaults to "0", so getFreight returns "0" until setFreight is called; setFreight(null)
     * makes it return null.
     */
    private String freight = "0";
    private String sellerId;
    /**
     * Null until setMyCartList is called. The getter returns the same list reference, so changes
     * made through it show up here.
     */
    private List<TrolleyInfo> myCartList;
    private String orderMoney;
    private String paymentAmount;

    public String getAmountPayable() {
        return amountPayable;
    }

    public void setAmountPayable(String amountPayable) {
        this.amountPayable = amountPayable;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public List<TrolleyInfo> getMyCartList() {
        return myCartList;
    }

    public void setMyCartList(List<TrolleyInfo> myCartList) {
        this.myCartList = myCartList;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }
}

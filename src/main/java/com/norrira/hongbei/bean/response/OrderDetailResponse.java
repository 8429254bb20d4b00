/*
 * Holds one order's detail as six Strings: its id, the buyer's name, phone and address, a remark
 * and payOrderNumber. No field is computed from another, and each stays null until its setter
 * runs.
 */
package com.norrira.hongbei.bean.response;

public class OrderDetailResponse {
    private String id;
    private String buyerName;
    private String buyerPhone;
    private String buyerAddress;
    private String remark;
    /**
     * payOrderNumber is kept apart from id, so the order's own id and its pay number are two
     * independent values.
     */
    private String payOrderNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public String getBuyerAddress() {
        return buyerAddress;
    }

    public void setBuyerAddress(String buyerAddress) {
        this.buyerAddress = buyerAddress;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPayOrderNumber() {
        return payOrderNumber;
    }

    public void setPayOrderNumber(String payOrderNumber) {
        this.payOrderNumber = payOrderNumber;
    }
}

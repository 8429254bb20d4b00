/*
 * Wraps a single PayResult value, with a plain getter and setter.
 */
package com.norrira.hongbei.bean.response;

public class payResultResponse {
    private PayResult payResult;

    public PayResult getPayResult() {
        return payResult;
    }

    public void setPayResult(PayResult payResult) {
        this.payResult = payResult;
    }
}

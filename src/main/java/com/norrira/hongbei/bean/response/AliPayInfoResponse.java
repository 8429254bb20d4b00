/*
 * Wraps one string field, payString, with a getter and setter and nothing else.
 */
package com.norrira.hongbei.bean.response;

public class AliPayInfoResponse {

    private String payString;

    public String getPayString() {
        return payString;
    }

    public void setPayString(String payString) {
        this.payString = payString;
    }
}

/*
 * Wraps a single sign string with a getter and setter and no checks.
 */
package com.norrira.hongbei.bean;

/**
 * @Description: 支付宝支付参数
 */
public class PayResultBean {
    private String sign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

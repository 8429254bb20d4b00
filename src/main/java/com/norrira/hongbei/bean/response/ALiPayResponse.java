/*
 * Holds a pay result in two forms side by side, a parsed PayResultBean and a plain string, each
 * set and read on its own.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.PayResultBean;

public class ALiPayResponse {

    private PayResultBean payResult;
    /**
     * Neither setter updates the other field, so callers must keep the string and the parsed
     * result consistent themselves.
     */
    private String payResult_str;

    public PayResultBean getPayResult() {
        return payResult;
    }

    public void setPayResult(PayResultBean payResult) {
        this.payResult = payResult;
    }

    public String getPayResult_str() {
        return payResult_str;
    }

    public void setPayResult_str(String payResult_str) {
        this.payResult_str = payResult_str;
    }
}

/*
 * Copies the resultStatus and result entries out of a string map once, in the constructor, and
 * offers only getters, so later changes to the map are not seen.
 */
package com.norrira.hongbei.bean;

import java.util.Map;

/**
 * @Description: 支付宝支付结果
 */
public class PayResult2 {
    private String resultStatus;
    private String result;

    public PayResult2(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}

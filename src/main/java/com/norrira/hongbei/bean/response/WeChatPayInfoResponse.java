package com.norrira.hongbei.bean.response;

public class WeChatPayInfoResponse {
    private WeChatPayInfo payString;

    public WeChatPayInfo getPayString() {
        return payString;
    }

    public void setPayString(WeChatPayInfo payString) {
        this.payString = payString;
    }

    /** The same WeChat payment fields as PayResult, under the name this response's callers use. */
    public static class WeChatPayInfo extends PayResult {
    }
}

/*
 * Wraps one content string with a getter and setter that store and return it unchanged.
 */
package com.norrira.hongbei.bean.response;

public class AboutUsResponse {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

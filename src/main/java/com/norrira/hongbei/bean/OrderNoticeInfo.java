/*
 * Holds a message title, content and creation time, all as strings. Accessors store and return
 * them unchanged, so createTime is kept as the given text and is never parsed or compared here.
 */
package com.norrira.hongbei.bean;

/**
 * @Description: 订单消息
 */
public class OrderNoticeInfo {
    private String messageTitle;
    private String messageContent;
    private String createTime;

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}

/*
 * Holds five strings (type, state, messageTitle, messageContent and createTime), stored and
 * returned unchanged by plain accessors.
 */
package com.norrira.hongbei.bean;

/**
 * @Description: 系统消息
 */
public class SystemNoticeInfo {
    /**
     * type and state are plain strings with no fixed set of values here; any comparison against
     * them happens outside this class.
     */
    private String type;
    private String state;
    private String messageTitle;
    private String messageContent;
    private String createTime;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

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

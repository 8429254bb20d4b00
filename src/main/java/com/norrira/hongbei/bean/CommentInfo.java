/*
 * Plain holder for one comment: its id, the author's nickname and avatar, the text and the
 * creation time.
 */
package com.norrira.hongbei.bean;

/**
 * @Description: 评论信息
 */
public class CommentInfo {
    private String id;
    private String nick_name;
    private String avatar;
    private String content;
    /**
     * Kept as the raw String it arrives as; no date parsing happens here.
     */
    private String create_at;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }
}

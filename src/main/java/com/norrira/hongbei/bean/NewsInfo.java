/*
 * Holds one news item. Its accessors use different names from the fields they read, so callers see
 * getIndustryTitle, getImg and getCreateTime while the fields stay name, avatar and create_at.
 */
package com.norrira.hongbei.bean;

/**
 * @Description: 新闻信息
 */
public class NewsInfo {
    private String id;
    private String name;
    private String avatar;
    private String newsTypeId;
    /**
     * browse backs getViewNumber/setViewNumber and comment_count backs
     * getCommentNumber/setCommentNumber. Both are ints, so an item never set reports 0 rather than
     * null.
     */
    private int browse;
    private String create_at;
    private int comment_count;

    public int getCommentNumber() {
        return comment_count;
    }

    public void setCommentNumber(int commentNumber) {
        this.comment_count = commentNumber;
    }

    public String getImg() {
        return avatar;
    }

    public void setImg(String img) {
        this.avatar = img;
    }

    public String getNewsTypeId() {
        return newsTypeId;
    }

    public void setNewsTypeId(String newsTypeId) {
        this.newsTypeId = newsTypeId;
    }

    public String getCreateTime() {
        return create_at;
    }

    public void setCreateTime(String createTime) {
        this.create_at = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIndustryTitle() {
        return name;
    }

    public void setIndustryTitle(String industryTitle) {
        this.name = industryTitle;
    }

    public int getViewNumber() {
        return browse;
    }

    public void setViewNumber(int viewNumber) {
        this.browse = viewNumber;
    }
}

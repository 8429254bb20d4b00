/*
 * Holds the detail of one news item from a response, with its comments as a list of CommentInfo.
 * Every scalar value, counts and the creation time included, is a String, and the accessors only
 * store and return it without checks or conversion.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.CommentInfo;

import java.util.List;

public class NewsDetailResponse {
    private String id;

    private String browse;

    private String content;

    private String name;

    private String avatar;

    private String create_at;

    private String newsTypeId;

    private String commentNumber;

    private List<CommentInfo> comment;

    public String getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(String commentNumber) {
        this.commentNumber = commentNumber;
    }

    /**
     * The image accessors read and write the avatar field; several accessor names in this class
     * differ from the field behind them.
     */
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

    /**
     * The create time accessors are backed by create_at.
     */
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

    /**
     * Industry title and content map to the name and content fields.
     */
    public String getIndustryTitle() {
        return name;
    }

    public void setIndustryTitle(String industryTitle) {
        this.name = industryTitle;
    }

    /**
     * The view number is the browse field, kept as a String, so callers must parse it before doing
     * arithmetic.
     */
    public String getViewNumber() {
        return browse;
    }

    public void setViewNumber(String viewNumber) {
        this.browse = viewNumber;
    }

    public String getIndustryContent() {
        return content;
    }

    public void setIndustryContent(String industryContent) {
        this.content = industryContent;
    }

    public List<CommentInfo> getComment() {
        return comment;
    }

    public void setComment(List<CommentInfo> comment) {
        this.comment = comment;
    }
}

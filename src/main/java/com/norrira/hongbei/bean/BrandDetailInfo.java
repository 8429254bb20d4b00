/*
 * Plain data holder for a brand's details: owner user id, name, image, address, phone, video and
 * text content, each a nullable String.
 */
package com.norrira.hongbei.bean;

/**
 * @Description: 品牌详情
 */
public class BrandDetailInfo {
    /**
     * This is a user id; the class has no brand id field of its own.
     */
    private String userId;
    private String name;
    private String avatar;
    private String address;
    private String phone;
    /**
     * avatar and video are plain strings, and nothing here checks their format.
     */
    private String video;
    private String content;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

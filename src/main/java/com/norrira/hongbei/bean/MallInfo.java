/*
 * Plain holder for one merchant: record id, owner user id, name, logo, a count and a list of image
 * strings.
 */
package com.norrira.hongbei.bean;

import java.util.List;

/**
 * @Description: 商家信息
 */
public class MallInfo {
    private String id;
    /**
     * A separate field from id; the two are never linked here, so they must not be swapped.
     */
    private String userId;
    private String businessName;
    private String businessLogo;
    /**
     * An int that reads 0 when it was never set.
     */
    private int numberAll;
    /**
     * null until set, so check before iterating.
     */
    private List<String> imageList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessLogo() {
        return businessLogo;
    }

    public void setBusinessLogo(String businessLogo) {
        this.businessLogo = businessLogo;
    }

    public int getNumberAll() {
        return numberAll;
    }

    public void setNumberAll(int numberAll) {
        this.numberAll = numberAll;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}

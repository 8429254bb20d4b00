/*
 * Plain holder for one filter category: id, name, a sort name and an image string.
 */
package com.norrira.hongbei.bean;

/**
 * @Description: 筛选分类
 */
public class FilterInfo {
    private String id;
    private String name;
    /**
     * A string separate from name; nothing here keeps the two in step.
     */
    private String sortName;
    private String avatar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

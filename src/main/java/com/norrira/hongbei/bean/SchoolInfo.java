/*
 * Holds five strings (id, name, contact, d_address and avatar) with accessors that store and
 * return them unchanged. None are checked or derived from each other, and each is null until its
 * setter runs.
 */
package com.norrira.hongbei.bean;

/**
 * @Description: 学校信息
 */
public class SchoolInfo {
    private String id;
    private String name;
    private String contact;
    /**
     * d_address is a single string; no parts are split out of it here.
     */
    private String d_address;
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

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getD_address() {
        return d_address;
    }

    public void setD_address(String d_address) {
        this.d_address = d_address;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

/*
 * Holds nine string fields for one record and offers plain accessors that store and return them
 * unchanged. Nothing here converts or checks any value, and every field is null until its setter
 * runs.
 */
package com.norrira.hongbei.bean;

/**
 * @Description: 店铺转让信息
 */
public class StoreInfo {
    private String id;
    private String name;
    /**
     * price and area_num are kept as text, so any arithmetic or numeric formatting on them must
     * parse the strings first; this class does none.
     */
    private String price;
    private String area_num;
    private String sort_text;
    private String desc;
    private String d_address;
    private String avatar;
    private String phone;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getArea_num() {
        return area_num;
    }

    public void setArea_num(String area_num) {
        this.area_num = area_num;
    }

    public String getSort_text() {
        return sort_text;
    }

    public void setSort_text(String sort_text) {
        this.sort_text = sort_text;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

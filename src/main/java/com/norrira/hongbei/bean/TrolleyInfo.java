/*
 * Holds one shopping cart line: goods and spec ids, spec name and price, num, an image,
 * create/update/delete markers and a select flag. Every member is a plain getter or setter except
 * getPrice, which falls back to the spec price. num and the prices are strings, so any arithmetic
 * on them needs parsing by the caller.
 */
package com.norrira.hongbei.bean;

/**
 * @Description: API返回的购物车内容
 */
public class TrolleyInfo {
    private String id;
    private int code;
    private String app_uid;
    private String goods_id;
    private String goods_norm_id;
    private String num;
    private String create_at;
    private String update_at;
    /**
     * Typed Object, so it holds whatever value was set, including null; callers must check its
     * type before use.
     */
    private Object delete_at;
    private int _code;
    private String goods_name;
    private String goods_norm_name;
    private String goods_norm_price;
    private String avatar;
    /**
     * Starts null and is filled lazily by getPrice; it is stored separately from goods_norm_price.
     */
    private String price;
    private boolean select;

    /**
     * Returns price, but if it is still null, first copies goods_norm_price into it. The copy
     * sticks: with price null and goods_norm_price "12.50", the first call stores and returns
     * "12.50", and after setGoods_norm_price("15") it still returns "12.50". An empty string is
     * not null and is returned as is; setPrice(null) turns the fallback back on.
     */
    public String getPrice() {
        if (price == null) price = goods_norm_price;
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getApp_uid() {
        return app_uid;
    }

    public void setApp_uid(String app_uid) {
        this.app_uid = app_uid;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_norm_id() {
        return goods_norm_id;
    }

    public void setGoods_norm_id(String goods_norm_id) {
        this.goods_norm_id = goods_norm_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public Object getDelete_at() {
        return delete_at;
    }

    public void setDelete_at(Object delete_at) {
        this.delete_at = delete_at;
    }

    public int get_code() {
        return _code;
    }

    public void set_code(int _code) {
        this._code = _code;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_norm_name() {
        return goods_norm_name;
    }

    public void setGoods_norm_name(String goods_norm_name) {
        this.goods_norm_name = goods_norm_name;
    }

    public String getGoods_norm_price() {
        return goods_norm_price;
    }

    public void setGoods_norm_price(String goods_norm_price) {
        this.goods_norm_price = goods_norm_price;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

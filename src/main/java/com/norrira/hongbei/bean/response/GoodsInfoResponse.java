/*
 * Holds a total, an address, a user_integral string and two lists of goods entries, each entry a
 * nested GoodsListBean carrying names, spec fields, quantity, prices and integral values. The
 * outer class and the nested class only store and return values, and nothing here computes a total
 * or checks that the lists agree with it. Both lists share one element type but are filled
 * separately, so either can be null while the other holds data.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.AddressInfo;

import java.util.List;

public class GoodsInfoResponse {

    /**
     * A primitive double, so it reads 0.0 when never set rather than null, and a missing total
     * cannot be told from a zero one.
     */
    private double total;
    private AddressInfo address;
    /**
     * Held apart from total, and no code here relates the two, so each must be set on its own.
     */
    private double r_total_price;
    /**
     * goods_list and goods_info both hold GoodsListBean but are separate fields, and setting one
     * leaves the other unchanged.
     */
    private List<GoodsListBean> goods_list;
    private List<GoodsListBean> goods_info;
    /**
     * Stored as a String, so any arithmetic on it needs parsing first.
     */
    private String user_integral;

    public String getUser_integral() {
        return user_integral;
    }

    public void setUser_integral(String user_integral) {
        this.user_integral = user_integral;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getR_total_price() {
        return r_total_price;
    }

    public void setR_total_price(double r_total_price) {
        this.r_total_price = r_total_price;
    }

    public AddressInfo getAddress() {
        return address;
    }

    public void setAddress(AddressInfo address) {
        this.address = address;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    public List<GoodsListBean> getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(List<GoodsListBean> goods_info) {
        this.goods_info = goods_info;
    }

    /**
     * A static nested class, so it can be created without an outer GoodsInfoResponse instance.
     */
    public static class GoodsListBean {

        private String goods_avatar;
        private String id ;
        private String goods_name;
        private String goods_norm_id;
        private String goods_norm_name;
        private String goods_norm_avatar;
        /**
         * num and unit_price are Strings while total_price is a double, so relating quantity, unit
         * price and total means parsing the strings first.
         */
        private String num;
        private String unit_price;
        private double total_price;
        private double r_total_price;
        /**
         * An int that defaults to 0 when unset; the meaning of its values is not defined here.
         */
        private int is_activity;
        private String activity_text;
        /**
         * Both integral amounts are Strings, like user_integral on the outer class, so they need
         * parsing before arithmetic.
         */
        private String unit_integral;
        private String total_integral;

        public String getUnit_integral() {
            return unit_integral;
        }

        public void setUnit_integral(String unit_integral) {
            this.unit_integral = unit_integral;
        }

        public String getTotal_integral() {
            return total_integral;
        }

        public void setTotal_integral(String total_integral) {
            this.total_integral = total_integral;
        }

        public String getGoods_avatar() {
            return goods_avatar;
        }

        public void setGoods_avatar(String goods_avatar) {
            this.goods_avatar = goods_avatar;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_norm_id() {
            return goods_norm_id;
        }

        public void setGoods_norm_id(String goods_norm_id) {
            this.goods_norm_id = goods_norm_id;
        }

        public String getGoods_norm_name() {
            return goods_norm_name;
        }

        public void setGoods_norm_name(String goods_norm_name) {
            this.goods_norm_name = goods_norm_name;
        }

        public String getGoods_norm_avatar() {
            return goods_norm_avatar;
        }

        public void setGoods_norm_avatar(String goods_norm_avatar) {
            this.goods_norm_avatar = goods_norm_avatar;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public double getTotal_price() {
            return total_price;
        }

        public void setTotal_price(double total_price) {
            this.total_price = total_price;
        }

        public double getR_total_price() {
            return r_total_price;
        }

        public void setR_total_price(double r_total_price) {
            this.r_total_price = r_total_price;
        }

        public int getIs_activity() {
            return is_activity;
        }

        public void setIs_activity(int is_activity) {
            this.is_activity = is_activity;
        }

        public String getActivity_text() {
            return activity_text;
        }

        public void setActivity_text(String activity_text) {
            this.activity_text = activity_text;
        }
    }


}

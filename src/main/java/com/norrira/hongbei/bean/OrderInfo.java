/*
 * Holds one order: string identifiers, an int type and status, a price kept as text, delivery
 * contact strings, time fields, and a list of OrderDetailsBean lines. Each line carries goods
 * strings, its own text price and an int num. Accessors store and return values unchanged, with no
 * validation. The static goodsCount works on whatever detail list it is handed, such as
 * getOrder_details(), and sums num over it.
 */
package com.norrira.hongbei.bean;

import java.util.List;

/**
 * @Description: 订单信息
 */
public class OrderInfo {
    private String id;
    private String tid;
    private int type;
    private int status;
    private String price;
    private String arrive_name;
    private String arrive_phone;
    private String arrive_address;
    private String create_at;
    private String pay_at_text;
    private String send_at_text;
    /**
     * Unlike create_at, pay_at_text and send_at_text, which are strings, deal_at is a long, and it
     * reads as 0 until set.
     */
    private long deal_at;
    /**
     * The list is stored and returned by reference, so changes made through getOrder_details()
     * show in this object; it is null until set.
     */
    private List<OrderDetailsBean> order_details;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getArrive_name() {
        return arrive_name;
    }

    public void setArrive_name(String arrive_name) {
        this.arrive_name = arrive_name;
    }

    public String getArrive_phone() {
        return arrive_phone;
    }

    public void setArrive_phone(String arrive_phone) {
        this.arrive_phone = arrive_phone;
    }

    public String getArrive_address() {
        return arrive_address;
    }

    public void setArrive_address(String arrive_address) {
        this.arrive_address = arrive_address;
    }

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public String getPay_at_text() {
        return pay_at_text;
    }

    public void setPay_at_text(String pay_at_text) {
        this.pay_at_text = pay_at_text;
    }

    public String getSend_at_text() {
        return send_at_text;
    }

    public void setSend_at_text(String send_at_text) {
        this.send_at_text = send_at_text;
    }

    public long getDeal_at() {
        return deal_at;
    }

    public void setDeal_at(long deal_at) {
        this.deal_at = deal_at;
    }

    public List<OrderDetailsBean> getOrder_details() {
        return order_details;
    }

    public void setOrder_details(List<OrderDetailsBean> order_details) {
        this.order_details = order_details;
    }

    /**
     * The goods in details: the sum of every entry's num.
     */
    public static int goodsCount(List<OrderDetailsBean> details) {
        // Adds each entry's num in turn: entries with num 2 and 3 give 5, and an empty list gives
        // 0. A null list or a null entry throws NullPointerException, and the int sum wraps if the
        // total passes Integer.MAX_VALUE. The method is static and ignores any OrderInfo's own
        // fields.
        int count = 0;
        for (OrderDetailsBean detail : details) {
            count += detail.getNum();
        }
        return count;
    }

    /**
     * One line of an order. Its price is a string that goodsCount never reads, so the count
     * depends only on num.
     */
    public static class OrderDetailsBean {
        private String goods_id;
        private String goods_name;
        private String goods_norm_name;
        private String goods_norm_avatar;
        private String price;
        /**
         * The quantity for this line starts at 0, so a line whose num was never set adds nothing
         * to goodsCount.
         */
        private int num;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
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

        public String getGoods_norm_avatar() {
            return goods_norm_avatar;
        }

        public void setGoods_norm_avatar(String goods_norm_avatar) {
            this.goods_norm_avatar = goods_norm_avatar;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}

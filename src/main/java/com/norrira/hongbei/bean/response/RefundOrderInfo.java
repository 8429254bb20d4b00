/*
 * Holds one refund record. It has id and tid, a String price, two raw int codes (status and
 * refund_reason), the refund_reason_desc, refund_reason_img, refund_contact and refund_phone
 * Strings, refund_admin_desc, and the order it belongs to. order_details reuses OrderInfo's nested
 * OrderDetailsBean and order_info holds a full OrderInfo, so changes to those classes change this
 * shape too. Strings stay null and ints stay 0 until their setters run.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.OrderInfo;

import java.util.List;

public class RefundOrderInfo {
    private String id;
    /**
     * tid sits beside id as a second identifier, and nothing in this class relates the two.
     */
    private String tid;
    private String price;
    /**
     * status and refund_reason are plain ints whose meanings are not defined in this class. An
     * unset value reads as 0.
     */
    private int status;
    private int refund_reason;
    private String refund_reason_desc;
    /**
     * refund_reason_img is one String rather than a list.
     */
    private String refund_reason_img;
    private String refund_contact;
    private String refund_phone;
    private String refund_admin_desc;
    /**
     * order_details and order_info are set independently, so nothing here keeps the details list
     * in step with what order_info holds.
     */
    private List<OrderInfo.OrderDetailsBean> order_details;
    private OrderInfo order_info;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRefund_reason() {
        return refund_reason;
    }

    public void setRefund_reason(int refund_reason) {
        this.refund_reason = refund_reason;
    }

    public String getRefund_reason_desc() {
        return refund_reason_desc;
    }

    public void setRefund_reason_desc(String refund_reason_desc) {
        this.refund_reason_desc = refund_reason_desc;
    }

    public String getRefund_reason_img() {
        return refund_reason_img;
    }

    public void setRefund_reason_img(String refund_reason_img) {
        this.refund_reason_img = refund_reason_img;
    }

    public String getRefund_contact() {
        return refund_contact;
    }

    public void setRefund_contact(String refund_contact) {
        this.refund_contact = refund_contact;
    }

    public String getRefund_phone() {
        return refund_phone;
    }

    public void setRefund_phone(String refund_phone) {
        this.refund_phone = refund_phone;
    }

    public String getRefund_admin_desc() {
        return refund_admin_desc;
    }

    public void setRefund_admin_desc(String refund_admin_desc) {
        this.refund_admin_desc = refund_admin_desc;
    }

    public List<OrderInfo.OrderDetailsBean> getOrder_details() {
        return order_details;
    }

    public void setOrder_details(List<OrderInfo.OrderDetailsBean> order_details) {
        this.order_details = order_details;
    }

    public OrderInfo getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfo order_info) {
        this.order_info = order_info;
    }
}

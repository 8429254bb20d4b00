/*
 * Carries one record spread over flat fields for identifiers, prices, the arrive_ details, region
 * names, payment, sending, courier, status, refund and timestamp-named values, plus a list of
 * LogisticsInfo entries under express_info. Each field has only a getter and a setter that store
 * and return it unchanged, with no validation or derived values. The field types are mixed:
 * primitive ints default to 0, Object fields default to null and can hold any runtime type, and
 * Strings are kept as given. Code that reads the record must check types and nulls field by field
 * rather than rely on one rule.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.LogisticsInfo;

import java.util.List;

public class LogisticsResponse {

    /**
     * Identifiers such as id, app_uid, order_flow_id, tid, goods_id and distributor_id are
     * Strings, so they compare as text, not as numbers.
     */
    private String id;
    /**
     * code and type are primitive ints, so each reads 0 when never set, and that 0 cannot be told
     * from an explicit zero.
     */
    private int code;
    private int type;
    private String app_uid;
    private String order_flow_id;
    private String tid;
    private String goods_id;
    /**
     * price and goods_price are Strings, so sums or comparisons need parsing first.
     */
    private String price;
    private String goods_price;
    /**
     * Typed as Object, so callers must check its runtime type before casting; it is null when
     * never set.
     */
    private Object discount_price;
    /**
     * The arrive_ fields and the province, city and country fields are plain Strings stored as
     * given, with no formatting or validation here.
     */
    private String arrive_name;
    private String arrive_phone;
    private String arrive_address;
    private String province;
    private String city;
    private String country;
    /**
     * pay_way and pay_at are ints whose value meanings are not defined here, and both read 0 when
     * unset.
     */
    private int pay_way;
    private int pay_at;
    /**
     * wx_transaction_id is an Object while ali_transaction_id is a String, so the two cannot share
     * one code path without a type check.
     */
    private Object wx_transaction_id;
    private String ali_transaction_id;
    private String distributor_id;
    /**
     * send_at is an int, comment_at and deal_at are Objects and create_at and update_at are
     * Strings, so these fields cannot be compared without first converting them to one type.
     */
    private int send_at;
    private String courier_company;
    private String courier_number;
    private Object comment_at;
    private Object deal_at;
    /**
     * status is an int while refund_status is an Object, so reading them together needs a type
     * check on the latter.
     */
    private int status;
    /**
     * All refund_ fields are typed as Object and default to null, so each use must null-check and
     * inspect the runtime type before casting.
     */
    private Object refund_before_status;
    private Object refund_apply_at;
    private Object refund_reason;
    private Object refund_reason_desc;
    private Object refund_reason_img;
    private Object refund_contact;
    private Object refund_phone;
    private Object refund_status;
    private Object refund_distributor_desc;
    private Object refund_admin_desc;
    private Object refund_admin_id;
    private Object refund_over_at;
    private Object refund_no;
    /**
     * create_at and update_at are Strings while delete_at is an Object, so the three are not
     * interchangeable.
     */
    private String create_at;
    private String update_at;
    private Object delete_at;

    /**
     * The only list field; it stays null until setExpress_info is called.
     */
    private List<LogisticsInfo> express_info;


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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getApp_uid() {
        return app_uid;
    }

    public void setApp_uid(String app_uid) {
        this.app_uid = app_uid;
    }

    public String getOrder_flow_id() {
        return order_flow_id;
    }

    public void setOrder_flow_id(String order_flow_id) {
        this.order_flow_id = order_flow_id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    /**
     * Returns the stored Object as is, so a cast to the wrong concrete type throws
     * ClassCastException at the caller.
     */
    public Object getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(Object discount_price) {
        this.discount_price = discount_price;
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getPay_way() {
        return pay_way;
    }

    public void setPay_way(int pay_way) {
        this.pay_way = pay_way;
    }

    public int getPay_at() {
        return pay_at;
    }

    public void setPay_at(int pay_at) {
        this.pay_at = pay_at;
    }

    public Object getWx_transaction_id() {
        return wx_transaction_id;
    }

    public void setWx_transaction_id(Object wx_transaction_id) {
        this.wx_transaction_id = wx_transaction_id;
    }

    public String getAli_transaction_id() {
        return ali_transaction_id;
    }

    public void setAli_transaction_id(String ali_transaction_id) {
        this.ali_transaction_id = ali_transaction_id;
    }

    public String getDistributor_id() {
        return distributor_id;
    }

    public void setDistributor_id(String distributor_id) {
        this.distributor_id = distributor_id;
    }

    public int getSend_at() {
        return send_at;
    }

    public void setSend_at(int send_at) {
        this.send_at = send_at;
    }

    public String getCourier_company() {
        return courier_company;
    }

    public void setCourier_company(String courier_company) {
        this.courier_company = courier_company;
    }

    public String getCourier_number() {
        return courier_number;
    }

    public void setCourier_number(String courier_number) {
        this.courier_number = courier_number;
    }

    public Object getComment_at() {
        return comment_at;
    }

    public void setComment_at(Object comment_at) {
        this.comment_at = comment_at;
    }

    public Object getDeal_at() {
        return deal_at;
    }

    public void setDeal_at(Object deal_at) {
        this.deal_at = deal_at;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getRefund_before_status() {
        return refund_before_status;
    }

    public void setRefund_before_status(Object refund_before_status) {
        this.refund_before_status = refund_before_status;
    }

    public Object getRefund_apply_at() {
        return refund_apply_at;
    }

    public void setRefund_apply_at(Object refund_apply_at) {
        this.refund_apply_at = refund_apply_at;
    }

    public Object getRefund_reason() {
        return refund_reason;
    }

    public void setRefund_reason(Object refund_reason) {
        this.refund_reason = refund_reason;
    }

    public Object getRefund_reason_desc() {
        return refund_reason_desc;
    }

    public void setRefund_reason_desc(Object refund_reason_desc) {
        this.refund_reason_desc = refund_reason_desc;
    }

    public Object getRefund_reason_img() {
        return refund_reason_img;
    }

    public void setRefund_reason_img(Object refund_reason_img) {
        this.refund_reason_img = refund_reason_img;
    }

    public Object getRefund_contact() {
        return refund_contact;
    }

    public void setRefund_contact(Object refund_contact) {
        this.refund_contact = refund_contact;
    }

    public Object getRefund_phone() {
        return refund_phone;
    }

    public void setRefund_phone(Object refund_phone) {
        this.refund_phone = refund_phone;
    }

    public Object getRefund_status() {
        return refund_status;
    }

    /**
     * Accepts any Object, so nothing here stops a value of an unexpected type from being stored.
     */
    public void setRefund_status(Object refund_status) {
        this.refund_status = refund_status;
    }

    public Object getRefund_distributor_desc() {
        return refund_distributor_desc;
    }

    public void setRefund_distributor_desc(Object refund_distributor_desc) {
        this.refund_distributor_desc = refund_distributor_desc;
    }

    public Object getRefund_admin_desc() {
        return refund_admin_desc;
    }

    public void setRefund_admin_desc(Object refund_admin_desc) {
        this.refund_admin_desc = refund_admin_desc;
    }

    public Object getRefund_admin_id() {
        return refund_admin_id;
    }

    public void setRefund_admin_id(Object refund_admin_id) {
        this.refund_admin_id = refund_admin_id;
    }

    public Object getRefund_over_at() {
        return refund_over_at;
    }

    public void setRefund_over_at(Object refund_over_at) {
        this.refund_over_at = refund_over_at;
    }

    public Object getRefund_no() {
        return refund_no;
    }

    public void setRefund_no(Object refund_no) {
        this.refund_no = refund_no;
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

    /**
     * Returns the stored list itself, so changes the caller makes show through in this object.
     */
    public List<LogisticsInfo> getExpress_info() {
        return express_info;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setExpress_info(List<LogisticsInfo> express_info) {
        this.express_info = express_info;
    }


}

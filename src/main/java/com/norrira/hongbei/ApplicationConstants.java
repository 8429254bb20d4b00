package com.norrira.hongbei;

/**
 * 全局常量
 */
public class ApplicationConstants {

    /**
     * 售后订单状态：全部（与订单列表的"全部"同为"0"，其余页签为"1"~"4"）
     */
    public static final String AFTER_SALE_ALL = "0";
}

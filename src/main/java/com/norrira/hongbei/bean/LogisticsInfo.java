/*
 * Holds one logistics tracking entry as two strings, a station and a time, with plain getters and
 * setters.
 */
package com.norrira.hongbei.bean;

/**
 * @Description: 物流信息
 */
public class LogisticsInfo {
    /**
     * Fields start uppercase, so the setters assign them without this.
     */
    private String AcceptStation;
    private String AcceptTime;

    public String getAcceptStation() {
        return AcceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        AcceptStation = acceptStation;
    }

    public String getAcceptTime() {
        return AcceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        AcceptTime = acceptTime;
    }
}

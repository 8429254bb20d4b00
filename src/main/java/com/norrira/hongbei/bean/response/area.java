/*
 * Holds three String columns: areaid, area and cityid. Extending LitePalSupport makes this class a
 * LitePal model, so LitePal maps these fields to table columns and can save and query instances.
 */
package com.norrira.hongbei.bean.response;

import org.litepal.crud.LitePalSupport;

/**
 * 描述 ：区县表
 */
public class area extends LitePalSupport {
    private String areaid;
    private String area;
    private String cityid;

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }
}

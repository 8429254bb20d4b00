/*
 * A LitePal-backed row for a city: it extends LitePalSupport, so LitePal can store and load it. It
 * links upward to a province through a provinceId string and holds its own list of area records.
 */
package com.norrira.hongbei.bean;

import com.norrira.hongbei.bean.response.area;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * 描述 ：城市表
 */
public class City extends LitePalSupport {
    /**
     * Accessor names differ from fields: getName/setName use city, getId/setId use cityid and
     * getArea/setArea use areas.
     */
    private String city;
    private List<area> areas;
    private String cityid;
    private String provinceId;
    private String firstLetter;

    public String getName() {
        return city;
    }

    public void setName(String name) {
        this.city = name;
    }

    public List<area> getArea() {
        return areas;
    }

    public void setArea(List<area> areas) {
        this.areas = areas;
    }

    public String getId() {
        return cityid;
    }

    public void setId(String id) {
        this.cityid = id;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}

/*
 * A LitePal-backed row for a province or municipality that extends LitePalSupport and holds its
 * list of City objects. getName uses province, getId uses provinceid and getCity uses cities.
 */
package com.norrira.hongbei.bean;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * 描述 ：省级、直辖市表
 */
public class Province extends LitePalSupport {
    private List<City> cities;
    private String province;
    private String provinceid;

    public String getName() {
        return province;
    }

    public void setName(String name) {
        this.province = name;
    }

    public List<City> getCity() {
        return cities;
    }

    public void setCity(List<City> city) {
        this.cities = city;
    }

    public String getId() {
        return provinceid;
    }

    public void setId(String id) {
        this.provinceid = id;
    }
}

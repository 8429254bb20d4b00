/*
 * Holds a first-level spec, its id and specsOne string, plus a list of second-level ParamInfo
 * entries.
 */
package com.norrira.hongbei.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Description: 规格信息，含二级规格列表
 */
public class SpecInfo {
    private String id;
    private String specsOne;
    /**
     * Gson fills paramInfoList from the JSON key erjiSpecsList and writes it back under that key,
     * since the annotation overrides the field name.
     */
    @SerializedName("erjiSpecsList")
    private List<ParamInfo> paramInfoList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpecsOne() {
        return specsOne;
    }

    public void setSpecsOne(String specsOne) {
        this.specsOne = specsOne;
    }

    public List<ParamInfo> getParamInfoList() {
        return paramInfoList;
    }

    public void setParamInfoList(List<ParamInfo> paramInfoList) {
        this.paramInfoList = paramInfoList;
    }
}

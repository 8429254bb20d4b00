/*
 * Wraps a list of SpecInfo items.
 */
package com.norrira.hongbei.bean.response;

import com.google.gson.annotations.SerializedName;
import com.norrira.hongbei.bean.SpecInfo;

import java.util.List;

public class SpecParamResponse {
    /**
     * Gson reads this field from the JSON key list rather than from specInfoList.
     */
    @SerializedName("list")
    private List<SpecInfo> specInfoList;

    public List<SpecInfo> getSpecInfoList() {
        return specInfoList;
    }

    public void setSpecInfoList(List<SpecInfo> specInfoList) {
        this.specInfoList = specInfoList;
    }
}

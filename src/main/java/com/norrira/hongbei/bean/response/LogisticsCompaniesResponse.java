/*
 * Holds one list of LogisticsCompanyInfo entries, stored and returned by reference.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.LogisticsCompanyInfo;

import java.util.List;

public class LogisticsCompaniesResponse {

    private List<LogisticsCompanyInfo> list;

    public List<LogisticsCompanyInfo> getList() {
        return list;
    }

    public void setList(List<LogisticsCompanyInfo> list) {
        this.list = list;
    }
}

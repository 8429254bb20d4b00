/*
 * One row of search history, stored through LitePal; each saved instance is one table row.
 */
package com.norrira.hongbei.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 描述 ：搜索历史表
 */
public class Keyword extends LitePalSupport {
    private String keyword;
    /**
     * An int ordering value, 0 until set.
     */
    private int sort;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}

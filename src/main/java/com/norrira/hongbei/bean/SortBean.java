/*
 * Holds an id and a name as strings behind an explicit no-argument constructor and plain
 * accessors, with no checks.
 */
package com.norrira.hongbei.bean;

/**
 * @Description: 分类
 */
public class SortBean {
    private String id;
    private String name;

    public SortBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

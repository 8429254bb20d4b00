/*
 * Holds one configuration option as plain get/set pairs: settled time, settled type, price and id
 * as strings, plus a boolean select flag that starts false.
 */
package com.norrira.hongbei.bean;

public class AppLyOrderConfigInfo {
    private String settledTime;
    private String price;
    private String settledType;
    private String id;
    /**
     * Not tied to any other field; a new instance reports false until setSelect(true) is called.
     */
    private boolean select;

    public String getSettledTime() {
        return settledTime;
    }

    public void setSettledTime(String settledTime) {
        this.settledTime = settledTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSettledType() {
        return settledType;
    }

    public void setSettledType(String settledType) {
        this.settledType = settledType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

/*
 * Wraps a single id string, returned unchanged by its getter.
 */
package com.norrira.hongbei.bean.response;

public class CreateOrderResponse {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

/*
 * Wraps a list of CreateOrderResponse objects in the field data, stored and returned by reference.
 */
package com.norrira.hongbei.bean.response;

import java.util.List;

public class CreateTrolleyOrderResponse {

    private List<CreateOrderResponse> data;

    public List<CreateOrderResponse> getData() {
        return data;
    }

    public void setData(List<CreateOrderResponse> data) {
        this.data = data;
    }

}

/*
 * Carries one orderId string with a plain getter and setter.
 */
package com.velmero.spendmoreprovinces.model.my;

public class DrawbackRequest {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}

/*
 * Immutable holder for an order type, a start time and an end time, all kept as strings exactly as
 * passed; nothing is parsed or checked, so null or any text comes through unchanged.
 */
package com.velmero.spendmoreprovinces.event;

public class OrderSceeningEvent{

    private String orderType;
    private String startTime;
    private String endTime;


    public OrderSceeningEvent(String orderType, String startTime, String endTime) {
        this.orderType = orderType;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getStartTime() {
        return startTime;
    }
}

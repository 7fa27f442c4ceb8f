/*
 * Carries a success flag for BaseEvent, a tag string and an OrderInComeSummaryResponse. Only the
 * three-argument constructor assigns the response.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.message.OrderInComeSummaryResponse;

public class OrderInComeSummaryResponseEvent extends BaseEvent {
    private String tag;

    public OrderInComeSummaryResponse getResponse() {
        return response;
    }

    private OrderInComeSummaryResponse response;

    /**
     * Leaves response null, so getResponse returns null and needs a check before use.
     */
    public OrderInComeSummaryResponseEvent(boolean success,String tag) {
        super(success);
        this.tag=tag;
    }

    public OrderInComeSummaryResponseEvent(boolean success,OrderInComeSummaryResponse response, String tag) {
        super(success);
        this.tag = tag;
        this.response=response;
    }

    public String getTag() {
        return tag;
    }

}

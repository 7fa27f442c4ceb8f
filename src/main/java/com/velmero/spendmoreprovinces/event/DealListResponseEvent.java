/*
 * Pairs a success flag for BaseEvent with a DealListResponse and a tag string, both returned
 * exactly as stored.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.myshop.DealListResponse;

public class DealListResponseEvent extends BaseEvent {

    private DealListResponse response;
    private String tag;

    public DealListResponseEvent(boolean success, DealListResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * Leaves the response null, so getResponse returns null.
     */
    public DealListResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public DealListResponse getResponse() {
        return response;
    }
}

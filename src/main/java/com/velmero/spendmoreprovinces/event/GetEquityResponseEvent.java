/*
 * Combines a success flag handed to BaseEvent with a tag and an optional EquityResponse, each read
 * through its getter.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.EquityResponse;

public class GetEquityResponseEvent extends BaseEvent {

    private EquityResponse response;
    private String tag;

    public GetEquityResponseEvent(boolean success, EquityResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * This constructor stores no response, so getResponse returns null for events created through
     * it.
     */
    public GetEquityResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public EquityResponse getResponse() {
        return response;
    }
}

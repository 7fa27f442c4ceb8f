/*
 * Combines a success flag kept by BaseEvent with a tag and an optional GetBaoyouListResponse, each
 * exposed by a getter.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.tb.GetBaoyouListResponse;

public class GetBaoyouEvent extends BaseEvent {

    private String tag;
    private GetBaoyouListResponse response;

    /**
     * The response is never assigned in this constructor, so getResponse returns null for events
     * built here.
     */
    public GetBaoyouEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public GetBaoyouEvent(boolean success, GetBaoyouListResponse response, String tag) {
        super(success);
        this.tag = tag;
        this.response = response;
    }

    public String getTag() {
        return tag;
    }

    public GetBaoyouListResponse getResponse() {
        return response;
    }
}

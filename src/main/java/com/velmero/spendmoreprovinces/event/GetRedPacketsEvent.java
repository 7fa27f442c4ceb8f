/*
 * Holds a success flag, a tag and a red packets response, with no setters. The two-argument
 * constructor leaves the response null, so check success before using getResponse.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.RedPacket.GetRedPacketsResponse;

public class GetRedPacketsEvent extends BaseEvent {
    private GetRedPacketsResponse response;
    private String tag;

    public GetRedPacketsEvent(boolean success, GetRedPacketsResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * The response field keeps its default null here.
     */
    public GetRedPacketsEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public GetRedPacketsResponse getResponse() {
        return response;
    }
}

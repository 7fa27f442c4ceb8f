/*
 * Holds a success flag, a tag and a user information response, with no setters. The two-argument
 * constructor leaves the response null, so check success before reading getResponse.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.GetMyInformationResponse;

public class GetUserInfoEvent extends BaseEvent{
    private GetMyInformationResponse response;
    private String tag;

    /**
     * The response keeps its default null here.
     */
    public GetUserInfoEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public GetUserInfoEvent(boolean success,GetMyInformationResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    public GetMyInformationResponse getResponse() {
        return response;
    }

    public String getTag() {
        return tag;
    }
}

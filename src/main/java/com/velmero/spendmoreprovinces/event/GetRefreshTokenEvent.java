/*
 * Holds a success flag, a tag and a token response, with no setters. The two-argument constructor
 * leaves the response null, so check success before reading getResponse.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.login.GetTokenResponse;

public class GetRefreshTokenEvent extends BaseEvent{
    private GetTokenResponse response;
    private String tag;

    /**
     * The response keeps its default null with this constructor.
     */
    public GetRefreshTokenEvent(boolean success, String tag){
        super(success);
        this.tag = tag;
    }

    public GetRefreshTokenEvent(boolean success, GetTokenResponse response, String tag){
        super(success);
        this.response = response;
        this.tag = tag;
    }

    public GetTokenResponse getResponse() {
        return response;
    }

    public String getTag() {
        return tag;
    }
}

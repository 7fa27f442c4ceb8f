/*
 * Holds a success flag, a tag and a sign list response, with no setters. The two-argument
 * constructor leaves the response null, so check success before reading getResponse.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.goldmouse.GetSignListResponse;

public class GetSignListResponseEvent extends BaseEvent {
    private GetSignListResponse response;
    private String tag;


    public GetSignListResponseEvent(boolean success, GetSignListResponse response,String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * The response keeps its default null with this form.
     */
    public GetSignListResponseEvent(boolean success,String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag(){
        return tag;
    }

    public GetSignListResponse getResponse(){
        return response;
    }
}

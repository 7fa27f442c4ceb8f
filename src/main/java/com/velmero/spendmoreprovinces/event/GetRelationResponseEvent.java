/*
 * Holds a success flag, a tag and a relation response, with no setters. The two-argument
 * constructor leaves the response null, so check success before reading getResponse.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.main.GetRelationResponse;

public class GetRelationResponseEvent extends BaseEvent {
    private GetRelationResponse response;
    private String tag;

    public GetRelationResponseEvent(boolean success,GetRelationResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }
    /**
     * The response stays null with this constructor.
     */
    public GetRelationResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }
    public String getTag(){
        return tag;
    }

    public GetRelationResponse getResponse(){
        return response;
    }
}

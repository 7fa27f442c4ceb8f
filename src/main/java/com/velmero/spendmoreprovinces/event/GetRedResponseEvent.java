/*
 * Holds a success flag, a tag and a red response, with no setters. Only the three-argument
 * constructor sets the response; the other leaves it null.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.goldmouse.GetRedResponse;

public class GetRedResponseEvent extends BaseEvent {
    private GetRedResponse redResponse;
    private String tag;


    public GetRedResponseEvent(boolean success, GetRedResponse redResponse,String tag) {
        super(success);
        this.redResponse = redResponse;
        this.tag = tag;
    }

    /**
     * Failure form: getRedResponse returns null for events built here.
     */
    public GetRedResponseEvent(boolean success,String tag) {
        super(success);
        this.tag = tag;
    }

    public GetRedResponse getRedResponse() {
        return redResponse;
    }

    public String getTag(){
        return tag;
    }
}

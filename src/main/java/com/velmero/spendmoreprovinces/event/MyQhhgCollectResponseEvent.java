/*
 * Holds a success flag for BaseEvent, a tag string and a MyQhhgCollectResponse that is set only
 * when the three-argument constructor is used.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.MyQhhgCollectResponse;

public class MyQhhgCollectResponseEvent extends BaseEvent {
    private MyQhhgCollectResponse response;
    private String tag;

    public MyQhhgCollectResponseEvent(boolean success, MyQhhgCollectResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * The response stays null here, so getResponse returns null.
     */
    public MyQhhgCollectResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public MyQhhgCollectResponse getResponse() {
        return response;
    }
}

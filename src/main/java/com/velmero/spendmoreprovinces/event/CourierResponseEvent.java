/*
 * Holds a success flag for BaseEvent, a tag and an optional CourierResponse, each returned by its
 * getter as stored.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.CourierResponse;

public class CourierResponseEvent extends BaseEvent {

    private String tag;
    private CourierResponse response;

    /**
     * No response is stored, so getResponse returns null.
     */
    public CourierResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public CourierResponseEvent(boolean success, CourierResponse response, String tag) {
        super(success);
        this.tag = tag;
        this.response = response;
    }

    public String getTag() {
        return tag;
    }

    public CourierResponse getResponse() {
        return response;
    }
}

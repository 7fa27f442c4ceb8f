/*
 * Holds a success flag for BaseEvent, a tag string and a HairCircleResponse. Only the
 * three-argument constructor sets the response.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.HairCircleResponse;

public class HairCircleEvent extends BaseEvent {
    private String tag;
    private HairCircleResponse response;

    /**
     * The response stays null here, so reading getResponse() without a null check would throw.
     */
    public HairCircleEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public HairCircleEvent(boolean success, HairCircleResponse response, String tag) {
        super(success);
        this.tag = tag;
        this.response = response;
    }

    public String getTag() {
        return tag;
    }

    public HairCircleResponse getResponse() {
        return response;
    }
}

/*
 * Pairs a success flag, sent to BaseEvent, with a BuyerShowUserResponse and a tag string, both
 * returned as stored.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.BuyerShowUserResponse;

public class BuyerShowUserResponseEvent extends BaseEvent {

    private BuyerShowUserResponse response;
    private String tag;

    public BuyerShowUserResponseEvent(boolean success, BuyerShowUserResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * Leaves the response null, so getResponse returns null after this constructor.
     */
    public BuyerShowUserResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public BuyerShowUserResponse getResponse() {
        return response;
    }
}

/*
 * Pairs a success flag, handed to BaseEvent, with a tag and an optional GetCoinResponse exposed by
 * getters.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.GetCoinResponse;

public class GetCoinEvent extends BaseEvent {

    private GetCoinResponse response;

    private String tag;

    /**
     * Without a response argument the field stays null, so getResponse returns null.
     */
    public GetCoinEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public GetCoinEvent(boolean success, GetCoinResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    public GetCoinResponse getResponse() {
        return response;
    }

    public String getTag() {
        return tag;
    }
}

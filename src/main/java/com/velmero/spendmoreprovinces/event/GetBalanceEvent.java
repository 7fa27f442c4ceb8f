/*
 * Bundles a success flag for BaseEvent, a tag and an optional GetBalanceResponse, each returned by
 * its getter.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.GetBalanceResponse;

public class GetBalanceEvent extends BaseEvent {

    private GetBalanceResponse response;

    private String tag;

    /**
     * Without a response argument the field stays null, so getResponse returns null.
     */
    public GetBalanceEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public GetBalanceEvent(boolean success, GetBalanceResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    public GetBalanceResponse getResponse() {
        return response;
    }

    public String getTag() {
        return tag;
    }
}

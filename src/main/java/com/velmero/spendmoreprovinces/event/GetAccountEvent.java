/*
 * Wraps a success flag handed to BaseEvent, a tag and an optional GetAccountResponse, each read
 * through its getter.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.GetAccountResponse;

public class GetAccountEvent extends BaseEvent {

    private GetAccountResponse response;

    private String tag;

    /**
     * This constructor leaves response unset, so getResponse returns null for events built through
     * it.
     */
    public GetAccountEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public GetAccountEvent(boolean success, GetAccountResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    public GetAccountResponse getResponse() {
        return response;
    }

    public String getTag() {
        return tag;
    }
}

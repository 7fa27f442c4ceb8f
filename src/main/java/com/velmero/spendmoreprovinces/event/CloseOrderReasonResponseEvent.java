/*
 * Passes a success flag to BaseEvent and keeps a CloseOrderReasonResponse and a tag, both returned
 * by the getters exactly as stored.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.CloseOrderReasonResponse;

public class CloseOrderReasonResponseEvent extends BaseEvent {

    private CloseOrderReasonResponse response;
    private String tag;

    public CloseOrderReasonResponseEvent(boolean success, CloseOrderReasonResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * With this constructor the response stays null, so getResponse returns null.
     */
    public CloseOrderReasonResponseEvent(boolean success,String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public CloseOrderReasonResponse getResponse() {
        return response;
    }
}

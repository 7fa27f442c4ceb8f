/*
 * Wraps a success flag for BaseEvent, a tag string and an IsremoteResponse.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.IsremoteResponse;

public class IsremoteResponseEvent extends BaseEvent {
    private IsremoteResponse response;
    private String tag;

    /**
     * Sets only the flag and the tag, so response is null and getResponse returns null.
     */
    public IsremoteResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public IsremoteResponseEvent(boolean success, IsremoteResponse response, String tag) {
        super(success);
        this.tag = tag;
        this.response = response;
    }

    public String getTag() {
        return tag;
    }

    public IsremoteResponse getResponse() {
        return response;
    }
}

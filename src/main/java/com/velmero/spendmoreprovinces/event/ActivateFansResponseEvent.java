/*
 * Passes a boolean success flag to BaseEvent and keeps an ActivateFansResponse and a tag string,
 * both returned unchanged by the getters.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.ActivateFansResponse;

public class ActivateFansResponseEvent extends BaseEvent {

    private ActivateFansResponse response;
    private String tag;

    public ActivateFansResponseEvent(boolean success, ActivateFansResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * With this constructor the response stays null, so getResponse returns null.
     */
    public ActivateFansResponseEvent(boolean success,String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public ActivateFansResponse getResponse() {
        return response;
    }
}

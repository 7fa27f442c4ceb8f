/*
 * Carries a success flag for BaseEvent, a tag string and an optional ExpressResponse, all read
 * back through getters.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.ExpressResponse;

public class ExpressResponseEvent extends BaseEvent {

    private ExpressResponse response;
    private String tag;

    public ExpressResponseEvent(boolean success, ExpressResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * Skips the response, so getResponse returns null whenever an event is built through this
     * constructor.
     */
    public ExpressResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public ExpressResponse getResponse() {
        return response;
    }
}

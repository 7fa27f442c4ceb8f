/*
 * Carries a success flag for BaseEvent, a tag string and a LocalOrderResponse. Only the
 * three-argument constructor sets the response.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.LocalOrderResponse;

public class LocalOrderResponseEvent extends BaseEvent {
    private LocalOrderResponse response;
    private String tag;

    public LocalOrderResponseEvent(boolean success, LocalOrderResponse response, String tag) {
        super(success);
        this.tag = tag;
        this.response = response;
    }

    /**
     * Leaves response null, so subscribers must null-check getResponse.
     */
    public LocalOrderResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public LocalOrderResponse getResponse() {
        return response;
    }
}

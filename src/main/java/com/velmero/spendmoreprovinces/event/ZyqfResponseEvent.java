/*
 * Reports a ZyqfResponse result with a success flag and a String tag. The two-argument constructor
 * leaves the response null.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.ZyqfResponse;

public class ZyqfResponseEvent extends BaseEvent {
    public ZyqfResponseEvent(boolean isSuccess,ZyqfResponse response, String tag) {
        super(isSuccess);
        this.response = response;
        this.tag = tag;
    }

    public ZyqfResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    private String tag;

    public ZyqfResponse getResponse() {
        return response;
    }

    private ZyqfResponse response;
}

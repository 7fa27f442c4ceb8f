/*
 * Wraps a success flag for BaseEvent, a tag and an optional GetFanInfoNewResponse, all returned
 * through the two getters.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.goldmouse.GetFanInfoNewResponse;

public class GetFanInfoNewResponseEvent extends BaseEvent {

    private GetFanInfoNewResponse response;
    private String tag;

    public GetFanInfoNewResponseEvent(boolean success, GetFanInfoNewResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * Only the flag and tag are assigned, so response stays null and getResponse returns null for
     * events built this way.
     */
    public GetFanInfoNewResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public GetFanInfoNewResponse getResponse() {
        return response;
    }
}

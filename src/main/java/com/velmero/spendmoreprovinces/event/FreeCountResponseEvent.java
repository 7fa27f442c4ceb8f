/*
 * Combines a success flag kept by BaseEvent with a tag and an optional FreeCountResponse, each
 * exposed by a getter.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.FreeCountResponse;

public class FreeCountResponseEvent extends BaseEvent {

    private FreeCountResponse response;

    private String tag;

    public FreeCountResponseEvent(boolean success, FreeCountResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * Only the flag and tag are stored here, so getResponse returns null for events made this way.
     */
    public FreeCountResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public FreeCountResponse getResponse() {
        return response;
    }
}

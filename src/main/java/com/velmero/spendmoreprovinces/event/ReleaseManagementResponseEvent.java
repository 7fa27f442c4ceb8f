/*
 * Event carrying a success flag, which goes to BaseEvent, a tag string kept as passed, and
 * optionally a ReleaseManagementResponse; the constructor chosen decides whether that response is
 * present.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.ReleaseManagementResponse;

public class ReleaseManagementResponseEvent extends BaseEvent {

    private ReleaseManagementResponse response;

    private String tag;


    public ReleaseManagementResponseEvent(boolean isSuccess, ReleaseManagementResponse response, String tag) {
        super(isSuccess);

        this.response = response;
        this.tag = tag;
    }

    /**
     * The response field stays null here, so getResponse returns null for events built this way.
     */
    public ReleaseManagementResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);

        this.tag = tag;
    }


    public String getTag() {
        return tag;
    }


    public ReleaseManagementResponse getResponse() {
        return response;
    }

}

/*
 * Wraps a success flag passed to BaseEvent, a tag and an optional GetBbsListResponse, each read
 * through its getter.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.bbs.GetBbsListResponse;

public class GetBbsListResponseEvent extends BaseEvent {

    private GetBbsListResponse response;
    private String tag;

    public GetBbsListResponseEvent(boolean success, GetBbsListResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * No response is stored here, so getResponse returns null for events created this way.
     */
    public GetBbsListResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public GetBbsListResponse getResponse() {
        return response;
    }
}

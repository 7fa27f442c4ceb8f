/*
 * Bundles a success flag for BaseEvent, a tag and an optional FoucsFansListResponse, each read
 * back through a getter.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.bbs.FoucsFansListResponse;

public class FoucsFansListResponseEvent extends BaseEvent {

    private FoucsFansListResponse response;

    private String tag;

    public FoucsFansListResponseEvent(boolean success, FoucsFansListResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * The response is not assigned here, so getResponse returns null for events built this way.
     */
    public FoucsFansListResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public FoucsFansListResponse getResponse() {
        return response;
    }
}

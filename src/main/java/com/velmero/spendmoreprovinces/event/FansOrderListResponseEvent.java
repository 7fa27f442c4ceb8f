/*
 * Wraps a success flag kept by BaseEvent, a tag and an optional FansOrderListResponse, each
 * returned by its getter.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.message.FansOrderListResponse;

public class FansOrderListResponseEvent extends BaseEvent {

    private FansOrderListResponse response;
    private String tag;

    /**
     * This constructor sets no response, so getResponse returns null for events built through it.
     */
    public FansOrderListResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public FansOrderListResponseEvent(boolean success, FansOrderListResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public FansOrderListResponse getResponse() {
        return response;
    }
}

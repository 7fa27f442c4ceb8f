/*
 * Carries a success flag for BaseEvent, a tag string and a NbRecordListResponse, which only the
 * three-argument constructor assigns.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.goldmouse.NbRecordListResponse;

public class NbRecordListResponseEvent extends BaseEvent {
    private NbRecordListResponse response;
    private String tag;

    /**
     * Sets just the flag and the tag, so getResponse returns null for events built this way.
     */
    public NbRecordListResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public NbRecordListResponseEvent(boolean success, NbRecordListResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public NbRecordListResponse getResponse() {
        return response;
    }
}

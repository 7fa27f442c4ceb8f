/*
 * Combines a success flag for BaseEvent with a tag and an optional MyCoinRecordsResponse, each
 * returned by its getter.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.MyCoinRecordsResponse;

public class GetCoinRecordsEvent extends BaseEvent {

    private MyCoinRecordsResponse response;
    private String tag;

    /**
     * Only the flag and tag are stored here, so getResponse yields null for events built this way.
     */
    public GetCoinRecordsEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public GetCoinRecordsEvent(boolean success, MyCoinRecordsResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    public MyCoinRecordsResponse getResponse() {
        return response;
    }

    public String getTag() {
        return tag;
    }
}

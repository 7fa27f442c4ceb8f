/*
 * Passes a success flag to BaseEvent and holds a ChangeEquityRecordsResponse together with a tag
 * string; the getters return both exactly as stored.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.ChangeEquityRecordsResponse;

public class ChangeEquityRecordsResponseEvent extends BaseEvent {

    private ChangeEquityRecordsResponse response;
    private String tag;

    public ChangeEquityRecordsResponseEvent(boolean success, ChangeEquityRecordsResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * No response is stored here, so getResponse returns null.
     */
    public ChangeEquityRecordsResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public ChangeEquityRecordsResponse getResponse() {
        return response;
    }
}

/*
 * Combines a success flag kept by BaseEvent with a tag and an optional ExchangeRecordResponse,
 * each exposed through a getter.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.goldmouse.ExchangeRecordResponse;

public class ExchangeRecordResponseEvent extends BaseEvent {

    private ExchangeRecordResponse response;
    private String tag;

    public ExchangeRecordResponseEvent(boolean success, ExchangeRecordResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * Only the flag and tag are stored here, so getResponse yields null for events created this
     * way.
     */
    public ExchangeRecordResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public ExchangeRecordResponse getResponse() {
        return response;
    }
}

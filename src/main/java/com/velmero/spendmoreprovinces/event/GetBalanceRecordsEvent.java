/*
 * Carries a success flag handed to BaseEvent, a tag and an optional MyBalanceRecordsResponse, all
 * read back through getters.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.MyBalanceRecordsResponse;

public class GetBalanceRecordsEvent extends BaseEvent {

    private MyBalanceRecordsResponse response;

    private String tag;

    /**
     * Only the flag and tag are assigned, so getResponse returns null for events created by this
     * constructor.
     */
    public GetBalanceRecordsEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public GetBalanceRecordsEvent(boolean success, MyBalanceRecordsResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    public MyBalanceRecordsResponse getResponse() {
        return response;
    }

    public String getTag() {
        return tag;
    }
}

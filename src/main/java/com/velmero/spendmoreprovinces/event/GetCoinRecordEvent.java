/*
 * Carries a success flag passed to BaseEvent and an optional GetCoinRecordResponse. It has no tag
 * field.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.GetCoinRecordResponse;

public class GetCoinRecordEvent extends BaseEvent {

    private GetCoinRecordResponse response;

    /**
     * Sets only the flag, so response stays null and getResponse returns null.
     */
    public GetCoinRecordEvent(boolean success) {
        super(success);
    }

    public GetCoinRecordEvent(boolean success, GetCoinRecordResponse response) {
        super(success);
        this.response = response;
    }

    public GetCoinRecordResponse getResponse() {
        return response;
    }
}

/*
 * Carries a success flag for BaseEvent, a tag and an optional MyCouponRecordsResponse, each
 * returned by a getter.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.MyCouponRecordsResponse;

public class GetCouponRecordsEvent extends BaseEvent {

    private MyCouponRecordsResponse response;
    private String tag;

    /**
     * Without a response argument the field stays null, so getResponse returns null for these
     * events.
     */
    public GetCouponRecordsEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public GetCouponRecordsEvent(boolean success, MyCouponRecordsResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    public MyCouponRecordsResponse getResponse() {
        return response;
    }

    public String getTag() {
        return tag;
    }
}

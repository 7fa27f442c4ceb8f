/*
 * Holds a success flag handed to BaseEvent, a tag and an optional GetCouponRecordResponse, each
 * read back through its getter.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.RedPacket.GetCouponRecordResponse;

public class GetCouponRecordResponseEvent extends BaseEvent {

    private GetCouponRecordResponse response;
    private String tag;

    public GetCouponRecordResponseEvent(boolean success, GetCouponRecordResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * No response is assigned in this constructor, so it stays null and getResponse returns null.
     */
    public GetCouponRecordResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public GetCouponRecordResponse getResponse() {
        return response;
    }
}

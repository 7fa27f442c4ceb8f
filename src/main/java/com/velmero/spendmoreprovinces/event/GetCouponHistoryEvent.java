/*
 * Wraps a success flag kept by BaseEvent, a tag and an optional GetCouponHistoryResponse, all
 * exposed through getters.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.GetCouponHistoryResponse;

public class GetCouponHistoryEvent extends BaseEvent {

    private GetCouponHistoryResponse response;

    private String tag;

    /**
     * The response is left unset, so getResponse returns null for events made through this
     * constructor.
     */
    public GetCouponHistoryEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public GetCouponHistoryEvent(boolean success, GetCouponHistoryResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    public GetCouponHistoryResponse getResponse() {
        return response;
    }

    public String getTag() {
        return tag;
    }
}

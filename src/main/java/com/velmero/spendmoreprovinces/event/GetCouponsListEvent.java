/*
 * Pairs a success flag, passed to BaseEvent, with an optional GetCouponListResponse. There is no
 * tag field.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.GetCouponListResponse;

public class GetCouponsListEvent extends BaseEvent {

    private GetCouponListResponse response;

    /**
     * Only the flag is set, so response remains null and getResponse returns null.
     */
    public GetCouponsListEvent(boolean success) {
        super(success);
    }

    public GetCouponsListEvent(boolean success, GetCouponListResponse response) {
        super(success);
        this.response = response;
    }

    public GetCouponListResponse getResponse() {
        return response;
    }
}

/*
 * Pairs a success flag for BaseEvent with a tag string and a MerchantStatusResponse that only the
 * three-argument constructor fills in.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.myshop.MerchantStatusResponse;

public class MerchantStatusResponseEvent extends BaseEvent {
    private MerchantStatusResponse response;
    private String tag;

    public MerchantStatusResponseEvent(boolean success, MerchantStatusResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * With only the flag and the tag set, getResponse returns null.
     */
    public MerchantStatusResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public MerchantStatusResponse getResponse() {
        return response;
    }
}

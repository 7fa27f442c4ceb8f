/*
 * Event carrying a success flag, which goes to BaseEvent, a caller-supplied tag string, and
 * optionally a PayOrderResponse; which constructor is used decides whether a response is present.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.PayOrderResponse;

public class PayOrderResponseEvent extends BaseEvent {

    private PayOrderResponse response;

    private String tag;


    /**
     * The response field is never set here, so getResponse returns null for events built with this
     * constructor.
     */
    public PayOrderResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);

        this.tag = tag;
    }


    public PayOrderResponseEvent(boolean isSuccess, PayOrderResponse response, String tag) {
        super(isSuccess);

        this.response = response;
        this.tag = tag;
    }


    public String getTag() {
        return tag;
    }


    public PayOrderResponse getResponse() {
        return response;
    }

}

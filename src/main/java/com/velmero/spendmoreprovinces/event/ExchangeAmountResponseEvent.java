/*
 * Bundles a success flag for BaseEvent, a tag string and an optional ExchangeAmountResponse, each
 * read back through a getter.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.goldmouse.ExchangeAmountResponse;

public class ExchangeAmountResponseEvent extends BaseEvent {

    private ExchangeAmountResponse response;
    private String tag;

    public ExchangeAmountResponseEvent(boolean success, ExchangeAmountResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * The response field is not set here, so getResponse returns null for events built with this
     * constructor.
     */
    public ExchangeAmountResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public ExchangeAmountResponse getResponse() {
        return response;
    }
}

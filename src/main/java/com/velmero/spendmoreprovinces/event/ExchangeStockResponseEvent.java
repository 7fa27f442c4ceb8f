/*
 * Holds a success flag, passed to BaseEvent, along with a tag and an optional
 * ExchangeStockResponse that the getters return.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.ExchangeStockResponse;

public class ExchangeStockResponseEvent extends BaseEvent {

    private ExchangeStockResponse response;
    private String tag;

    public ExchangeStockResponseEvent(boolean success, ExchangeStockResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * The response is never assigned in this constructor, so it stays null and getResponse returns
     * null.
     */
    public ExchangeStockResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public ExchangeStockResponse getResponse() {
        return response;
    }
}

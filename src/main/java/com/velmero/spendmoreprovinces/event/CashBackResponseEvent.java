/*
 * Passes a success flag to BaseEvent and keeps a CashBackResponse and a tag string, each returned
 * unchanged by its getter.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.CashBackResponse;

public class CashBackResponseEvent extends BaseEvent {

    private CashBackResponse response;
    private String tag;

    public CashBackResponseEvent(boolean success, CashBackResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * The response stays null with this constructor.
     */
    public CashBackResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public CashBackResponse getResponse() {
        return response;
    }
}

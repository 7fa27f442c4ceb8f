/*
 * Passes a success flag to BaseEvent and holds a CreatOrderResponse and a tag, each returned by
 * its getter unchanged.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.CreatOrderResponse;

public class CreatLocalOrder extends BaseEvent {

    private CreatOrderResponse response;
    private String tag;

    /**
     * getResponse returns null after this constructor, since no response is set.
     */
    public CreatLocalOrder(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public CreatLocalOrder(boolean success, CreatOrderResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public CreatOrderResponse getResponse() {
        return response;
    }
}

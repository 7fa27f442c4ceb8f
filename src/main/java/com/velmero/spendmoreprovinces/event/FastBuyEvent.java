/*
 * Pairs a success flag, handed to BaseEvent, with a tag and an optional FastBuyResponse, each
 * exposed by a getter.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.tb.FastBuyResponse;

public class FastBuyEvent extends BaseEvent {

    private String tag;
    private FastBuyResponse fastBuyResponse;

    /**
     * Without a response argument the fastBuyResponse field stays null, so getFastBuyResponse
     * returns null.
     */
    public FastBuyEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public FastBuyEvent(boolean success, FastBuyResponse fastBuyResponse, String tag) {
        super(success);
        this.fastBuyResponse = fastBuyResponse;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public FastBuyResponse getFastBuyResponse() {
        return fastBuyResponse;
    }
}

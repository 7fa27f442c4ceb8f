/*
 * Pairs a success flag, handed to BaseEvent, with a tag string and a GreatGoodsResponse.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.tb.GreatGoodsResponse;

public class GreatGoodsResponseEvent extends BaseEvent {
    private GreatGoodsResponse response;
    private String tag;


    public GreatGoodsResponseEvent(boolean success, GreatGoodsResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;

    }

    /**
     * Only the flag and the tag are set here, so getResponse returns null for events built this
     * way.
     */
    public GreatGoodsResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public GreatGoodsResponse getResponse() {
        return response;
    }

}

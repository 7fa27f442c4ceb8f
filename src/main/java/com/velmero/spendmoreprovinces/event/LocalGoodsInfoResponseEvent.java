/*
 * Holds a success flag for BaseEvent, a tag string and a LocalGoodsInfoResponse that is set only
 * by the three-argument constructor.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.LocalGoodsInfoResponse;

public class LocalGoodsInfoResponseEvent extends BaseEvent {
    private LocalGoodsInfoResponse response;

    private String tag;

    public LocalGoodsInfoResponseEvent(boolean success, LocalGoodsInfoResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * Only the flag and the tag are assigned, so getResponse returns null for events built this
     * way.
     */
    public LocalGoodsInfoResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public LocalGoodsInfoResponse getResponse() {
        return response;
    }
}

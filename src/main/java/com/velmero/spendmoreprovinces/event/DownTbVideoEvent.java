/*
 * Wraps a single goods id string. Unlike its sibling events it does not extend BaseEvent, so it
 * has no success flag.
 */
package com.velmero.spendmoreprovinces.event;

public class DownTbVideoEvent {

    private String goodsId;

    public DownTbVideoEvent(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsId() {
        return goodsId;
    }
}

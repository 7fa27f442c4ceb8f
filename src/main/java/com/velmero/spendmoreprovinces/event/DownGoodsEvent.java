/*
 * Carries a success flag, handed to BaseEvent, together with a tag string that getTag returns
 * unchanged.
 */
package com.velmero.spendmoreprovinces.event;

public class DownGoodsEvent extends BaseEvent {

    private String tag;

    public DownGoodsEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}

/*
 * Holds a success flag, passed to BaseEvent's constructor, and a tag string that getTag returns as
 * stored.
 */
package com.velmero.spendmoreprovinces.event;

public class DownPriceEvent extends BaseEvent {

    private String tag;

    public DownPriceEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}

/*
 * Holds a success flag, which is handed to BaseEvent, and a tag string that getTag returns
 * unchanged.
 */
package com.velmero.spendmoreprovinces.event;

public class AgreeRefundEvent extends BaseEvent {

    private String tag;

    public AgreeRefundEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}

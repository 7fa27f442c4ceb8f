/*
 * Carries a success flag, handed to BaseEvent, and a tag string returned as given.
 */
package com.velmero.spendmoreprovinces.event;

public class CloseOrderEvent extends BaseEvent {

    private String tag;

    public CloseOrderEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}

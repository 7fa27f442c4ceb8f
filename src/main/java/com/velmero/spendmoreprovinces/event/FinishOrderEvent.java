/*
 * Carries a success flag, kept by BaseEvent, and a tag string that getTag returns as stored.
 */
package com.velmero.spendmoreprovinces.event;

public class FinishOrderEvent extends BaseEvent {

    private String tag;

    public FinishOrderEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}

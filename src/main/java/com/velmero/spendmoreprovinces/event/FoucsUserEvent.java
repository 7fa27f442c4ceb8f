/*
 * Holds a success flag, passed to BaseEvent, and a tag string that getTag returns unchanged.
 */
package com.velmero.spendmoreprovinces.event;

public class FoucsUserEvent extends BaseEvent {

    private String tag;

    public FoucsUserEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}

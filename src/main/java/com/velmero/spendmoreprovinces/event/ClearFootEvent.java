/*
 * Holds a success flag for BaseEvent and a tag string that getTag returns unchanged.
 */
package com.velmero.spendmoreprovinces.event;

public class ClearFootEvent extends BaseEvent {

    private String tag;

    public ClearFootEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}

/*
 * Holds a success flag for BaseEvent and a tag string returned unchanged by getTag.
 */
package com.velmero.spendmoreprovinces.event;

public class DeleteCollectEvent extends BaseEvent {

    private String tag;

    public DeleteCollectEvent(boolean success,String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}

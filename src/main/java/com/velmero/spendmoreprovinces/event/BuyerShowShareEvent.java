/*
 * Holds a success flag for BaseEvent and a tag string that getTag returns unchanged.
 */
package com.velmero.spendmoreprovinces.event;

public class BuyerShowShareEvent extends BaseEvent {

    private String tag;

    public BuyerShowShareEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}

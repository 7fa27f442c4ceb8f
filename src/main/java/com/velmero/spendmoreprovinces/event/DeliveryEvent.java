/*
 * Holds a success flag for BaseEvent and a tag string returned unchanged by getTag.
 */
package com.velmero.spendmoreprovinces.event;

public class DeliveryEvent extends BaseEvent {

    private String tag;

    public DeliveryEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}

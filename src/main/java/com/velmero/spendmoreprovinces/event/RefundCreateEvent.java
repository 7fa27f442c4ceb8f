/*
 * Carries a success flag, which goes to BaseEvent, and a tag string stored as given.
 */
package com.velmero.spendmoreprovinces.event;

public class RefundCreateEvent extends BaseEvent {

    private String tag;


    public RefundCreateEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }


    public String getTag() {
        return tag;
    }
}

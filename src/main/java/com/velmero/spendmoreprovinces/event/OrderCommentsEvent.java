/*
 * Carries only a success flag for BaseEvent and a tag string, with no response payload.
 */
package com.velmero.spendmoreprovinces.event;

public class OrderCommentsEvent extends BaseEvent {
    private String tag;


    public OrderCommentsEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;

    }

    public String getTag() {
        return tag;
    }

}

/*
 * Carries a success flag, which goes to BaseEvent, and a tag string stored as given.
 */
package com.velmero.spendmoreprovinces.event;

public class RefuseRefundEvent extends BaseEvent {

    private String tag;


    public RefuseRefundEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }


    public String getTag() {
        return tag;
    }
}

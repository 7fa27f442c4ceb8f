/*
 * Event holding BaseEvent's success flag and a String tag, with no response data.
 */
package com.velmero.spendmoreprovinces.event;

public class UseJdCouponEvent extends BaseEvent{

    public UseJdCouponEvent(boolean isSuccess,String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    private String tag;

    public String getTag() {
        return tag;
    }
}

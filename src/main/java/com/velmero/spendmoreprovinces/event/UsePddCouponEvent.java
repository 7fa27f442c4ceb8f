/*
 * Event holding BaseEvent's success flag and a String tag, with no response data.
 */
package com.velmero.spendmoreprovinces.event;

public class UsePddCouponEvent extends BaseEvent{
    public UsePddCouponEvent(boolean isSuccess,String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    private String tag;

    public String getTag() {
        return tag;
    }
}

/*
 * Passes a success flag to BaseEvent and keeps a CountDownTime object and a tag, both returned as
 * stored.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.tb.CountDownTime;

public class CountDownTimeEvent extends BaseEvent {

    private CountDownTime countDownTime;
    private String tag;

    /**
     * countDownTime stays null here, so getCountDownTime returns null.
     */
    public CountDownTimeEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public CountDownTimeEvent(boolean success, CountDownTime countDownTime, String tag) {
        super(success);
        this.countDownTime = countDownTime;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public CountDownTime getCountDownTime() {
        return countDownTime;
    }
}

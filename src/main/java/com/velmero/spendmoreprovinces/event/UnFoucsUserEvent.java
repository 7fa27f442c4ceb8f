/*
 * Carries a success flag, which goes to BaseEvent, and a tag string stored as given.
 */
package com.velmero.spendmoreprovinces.event;

/**
 * 取关
 */
public class UnFoucsUserEvent extends BaseEvent {

    private String tag;


    public UnFoucsUserEvent(boolean isSuccess, String tag) {
        super(isSuccess);

        this.tag = tag;
    }


    public String getTag() {
        return tag;
    }
}

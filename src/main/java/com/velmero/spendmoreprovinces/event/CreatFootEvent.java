/*
 * Carries a success flag for BaseEvent and a tag string that getTag returns as given.
 */
package com.velmero.spendmoreprovinces.event;

public class CreatFootEvent extends BaseEvent {

    private String tag;

    public CreatFootEvent(boolean success,String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}

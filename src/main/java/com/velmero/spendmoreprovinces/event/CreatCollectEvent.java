/*
 * Passes a success flag to BaseEvent and keeps a tag and an optional Iscollect response, both
 * returned unchanged.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.Iscollect;

public class CreatCollectEvent extends BaseEvent {

    private String tag;
    private Iscollect response;

    /**
     * The response stays null with this constructor.
     */
    public CreatCollectEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public CreatCollectEvent(boolean success, Iscollect response, String tag) {
        super(success);
        this.tag = tag;
        this.response = response;
    }

    public String getTag() {
        return tag;
    }

    public Iscollect getResponse() {
        return response;
    }
}

/*
 * Event carrying a success flag, which goes to BaseEvent, a tag string kept as passed, and
 * optionally a SystemMessageResponse; the constructor chosen decides whether that response is
 * present.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.main.SystemMessageResponse;

public class SystemMessageResponseEvent extends BaseEvent {

    private SystemMessageResponse response;

    private String tag;


    public SystemMessageResponseEvent(boolean isSuccess, SystemMessageResponse response, String tag) {
        super(isSuccess);

        this.response = response;
        this.tag = tag;
    }


    /**
     * The response field stays null here, so getResponse returns null.
     */
    public SystemMessageResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);

        this.tag = tag;
    }


    public String getTag() {
        return tag;
    }


    public SystemMessageResponse getResponse() {
        return response;
    }
}

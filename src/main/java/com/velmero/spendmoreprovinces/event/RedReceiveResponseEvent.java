/*
 * Event carrying a success flag, which goes to BaseEvent, a tag string kept as passed, and
 * optionally a RedReceiveResponse; the constructor chosen decides whether that response is
 * present.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.goldmouse.RedReceiveResponse;

public class RedReceiveResponseEvent extends BaseEvent {

    private RedReceiveResponse response;

    private String tag;


    public RedReceiveResponseEvent(boolean isSuccess, RedReceiveResponse response, String tag) {
        super(isSuccess);

        this.response = response;
        this.tag = tag;
    }


    /**
     * The response field stays null here, so getResponse returns null for this form.
     */
    public RedReceiveResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);

        this.tag = tag;
    }


    public String getTag() {
        return tag;
    }


    public RedReceiveResponse getResponse() {
        return response;
    }


}

/*
 * Event carrying a success flag, which goes to BaseEvent, a tag string kept as passed, and
 * optionally a PostLuckInfoResponse; the constructor chosen decides whether that response is
 * present.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.goldmouse.PostLuckInfoResponse;

public class PostLuckInfoResponseEvent extends BaseEvent {

    private PostLuckInfoResponse response;

    private String tag;


    public PostLuckInfoResponseEvent(boolean isSuccess, PostLuckInfoResponse response, String tag) {
        super(isSuccess);

        this.response = response;
        this.tag = tag;
    }

    /**
     * The response field stays null here, so getResponse returns null for this form.
     */
    public PostLuckInfoResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);

        this.tag = tag;
    }


    public String getTag() {
        return tag;
    }


    public PostLuckInfoResponse getResponse() {
        return response;
    }

}

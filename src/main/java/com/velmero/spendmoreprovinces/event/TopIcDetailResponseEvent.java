/*
 * Event carrying a success flag, which goes to BaseEvent, a tag string kept as passed, and
 * optionally a TopIcDetailResponse; the constructor chosen decides whether that response is
 * present.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.bbs.TopIcDetailResponse;

public class TopIcDetailResponseEvent extends BaseEvent {

    private TopIcDetailResponse response;
    private String tag;


    public TopIcDetailResponseEvent(boolean isSuccess, TopIcDetailResponse response, String tag) {
        super(isSuccess);

        this.response = response;
        this.tag = tag;
    }

    /**
     * The response field stays null here, so getResponse returns null.
     */
    public TopIcDetailResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);

        this.tag = tag;
    }


    public String getTag() {
        return tag;
    }


    public TopIcDetailResponse getResponse() {
        return response;
    }
}

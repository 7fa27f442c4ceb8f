/*
 * Event carrying a success flag, which goes to BaseEvent, a tag string kept as passed, and
 * optionally a TopicFoucsListResponse; the constructor chosen decides whether that response is
 * present.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.bbs.TopicFoucsListResponse;

public class TopicFoucsListResponseEvent extends BaseEvent {

    private TopicFoucsListResponse response;

    private String tag;


    /**
     * The response field stays null here, so getResponse returns null for events built this way.
     */
    public TopicFoucsListResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);

        this.tag = tag;
    }


    public TopicFoucsListResponseEvent(boolean isSuccess, TopicFoucsListResponse response, String tag) {
        super(isSuccess);

        this.response = response;
        this.tag = tag;
    }


    public String getTag() {
        return tag;
    }


    public TopicFoucsListResponse getResponse() {
        return response;
    }
}

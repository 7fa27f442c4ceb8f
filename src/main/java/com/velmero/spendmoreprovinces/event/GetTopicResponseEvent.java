/*
 * Holds a success flag, a tag and a topic response, with no setters. The two-argument constructor
 * leaves the response null, so check success before reading getResponse.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.bbs.GetTopicResponse;

public class GetTopicResponseEvent extends BaseEvent {
    private GetTopicResponse response;
    private String tag;

    public GetTopicResponseEvent(boolean success, GetTopicResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * Failure form: only the flag and tag are stored.
     */
    public GetTopicResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public GetTopicResponse getResponse() {
        return response;
    }
}

/*
 * Passes a success flag to BaseEvent and keeps a CommentDetailResponse and a tag; the getters
 * return both exactly as stored.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.bbs.CommentDetailResponse;

public class CommentDetailResponseEvent extends BaseEvent {

    private CommentDetailResponse response;
    private String tag;

    /**
     * No response is set here, so getResponse returns null.
     */
    public CommentDetailResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public CommentDetailResponseEvent(boolean success, CommentDetailResponse response, String tag) {
        super(success);
        this.tag = tag;
        this.response = response;
    }

    public String getTag() {
        return tag;
    }

    public CommentDetailResponse getResponse() {
        return response;
    }
}

/*
 * Passes a success flag to BaseEvent and holds a CommentListResponse and a tag string, each
 * returned unchanged.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.bbs.CommentListResponse;

public class CommentListResponseEvent extends BaseEvent {

    private CommentListResponse response;
    private String tag;

    public CommentListResponseEvent(boolean success, CommentListResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * The response stays null with this constructor.
     */
    public CommentListResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public CommentListResponse getResponse() {
        return response;
    }
}

/*
 * Carries a success flag for BaseEvent, a LikeResponse and an int tag. The two-argument
 * constructor leaves the response null.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.bbs.LikeResponse;

public class LikeResponseEvent extends BaseEvent {

    private LikeResponse response;
    /**
     * Unlike the sibling events, this tag is an int rather than a String.
     */
    private int tag;

    public LikeResponseEvent(boolean success, int tag) {
        super(success);
        this.tag = tag;
    }

    public LikeResponseEvent(boolean success, LikeResponse response, int tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    public LikeResponse getResponse() {
        return response;
    }
}

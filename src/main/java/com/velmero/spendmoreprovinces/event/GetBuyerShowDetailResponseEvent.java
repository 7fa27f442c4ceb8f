/*
 * Reports a success flag through BaseEvent plus a tag and either a GetBuyerShowDetailResponse or
 * an int error code. Each constructor fills only one of the two, leaving the other at its default.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.bbs.GetBuyerShowDetailResponse;

public class GetBuyerShowDetailResponseEvent extends BaseEvent {

    private GetBuyerShowDetailResponse response;
    private String tag;
    /**
     * Holds Java's default of 0 unless the int constructor sets it, so 0 also appears on events
     * built with a response.
     */
    private int errorCode;

    /**
     * Leaves errorCode at 0, so getErrorCode returns 0 for events built with a response.
     */
    public GetBuyerShowDetailResponseEvent(boolean success, GetBuyerShowDetailResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * Leaves response null, so getResponse returns null whenever an error code is given.
     */
    public GetBuyerShowDetailResponseEvent(boolean success, int errorCode, String tag) {
        super(success);
        this.errorCode = errorCode;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public GetBuyerShowDetailResponse getResponse() {
        return response;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

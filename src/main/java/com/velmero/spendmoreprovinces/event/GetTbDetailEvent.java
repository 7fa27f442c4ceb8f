/*
 * Holds a success flag, a tag, a detail response and an int error code. Each of the three
 * constructors sets a different subset, and the fields it does not take keep their defaults: null
 * for the response and 0 for the code.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.pdd.GetPddDetailResponse;

public class GetTbDetailEvent extends BaseEvent {
    private GetPddDetailResponse response;
    private String tag;
    private int errorCode;

    /**
     * Error form: response stays null and errorCode holds the given value.
     */
    public GetTbDetailEvent(boolean success, String tag, int errorCode) {
        super(success);
        this.tag = tag;
        this.errorCode = errorCode;
    }

    /**
     * Response stays null and errorCode stays 0, so getErrorCode returns 0 for events built this
     * way.
     */
    public GetTbDetailEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public GetTbDetailEvent(boolean success, GetPddDetailResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }


    public GetPddDetailResponse getResponse() {
        return response;
    }

    public String getTag() {
        return tag;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

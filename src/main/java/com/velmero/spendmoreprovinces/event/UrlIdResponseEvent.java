/*
 * Reports a UrlIdResponse result with a success flag and a String tag. The two-argument
 * constructor leaves the response null.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.main.UrlIdResponse;

public class UrlIdResponseEvent extends BaseEvent{
    public UrlIdResponseEvent(boolean isSuccess, UrlIdResponse response, String tag) {
        super(isSuccess);
        this.response = response;
        this.tag = tag;
    }

    public UrlIdResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    private String tag;

    public UrlIdResponse getResponse() {
        return response;
    }

    /**
     * Declared public, so code can read or assign it directly without going through getResponse.
     */
    public UrlIdResponse response;
}

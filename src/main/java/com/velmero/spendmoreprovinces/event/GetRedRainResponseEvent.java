/*
 * Holds a success flag, a tag and a red rain response, with no setters. The two-argument
 * constructor leaves the response null, so check success before using getResponse.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.goldmouse.GetRedRainResponse;

public class GetRedRainResponseEvent extends BaseEvent {
    private GetRedRainResponse response;
    private String tag;

    public GetRedRainResponseEvent(boolean success, GetRedRainResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * The response stays null with this form.
     */
    public GetRedRainResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public GetRedRainResponse getResponse() {
        return response;
    }
}

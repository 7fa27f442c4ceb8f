/*
 * Holds a GetLuckInfoResponse and a tag string together with the success flag forwarded to
 * BaseEvent, and reads them back through two plain getters.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.goldmouse.GetLuckInfoResponse;

/**
 * 抽奖出参
 */
public class GetLuckInfoResponseEvent extends BaseEvent {

    private GetLuckInfoResponse response;

    private String tag;

    public GetLuckInfoResponseEvent(boolean isSuccess, GetLuckInfoResponse response, String tag) {
        super(isSuccess);
        this.response = response;
        this.tag = tag;
    }

    /**
     * No response is stored, so getResponse() returns null.
     */
    public GetLuckInfoResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public GetLuckInfoResponse getResponse() {
        return response;
    }
}

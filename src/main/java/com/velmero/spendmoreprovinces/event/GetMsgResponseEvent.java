/*
 * Holds a GetMsgResponse and a tag string with the success flag forwarded to BaseEvent, and
 * exposes them through two getters.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.message.GetMsgResponse;

public class GetMsgResponseEvent extends BaseEvent {

    private GetMsgResponse response;

    private String tag;

    /**
     * Without a response argument, getResponse() returns null.
     */
    public GetMsgResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    public GetMsgResponseEvent(boolean isSuccess, GetMsgResponse response, String tag) {
        super(isSuccess);
        this.response = response;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public GetMsgResponse getResponse() {
        return response;
    }
}

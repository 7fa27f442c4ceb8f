/*
 * Carries a MessageListResponse and a tag string next to the success flag passed to BaseEvent; the
 * getters return both unchanged.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.message.MessageListResponse;

/**
 * 消息记录
 */
public class GetMessageListResponseEvent extends BaseEvent {

    private MessageListResponse response;

    private String tag;

    /**
     * Response stays null here; only the three-argument constructor sets it.
     */
    public GetMessageListResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    public GetMessageListResponseEvent(boolean isSuccess, MessageListResponse response, String tag) {
        super(isSuccess);
        this.response = response;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public MessageListResponse getResponse() {
        return response;
    }
}

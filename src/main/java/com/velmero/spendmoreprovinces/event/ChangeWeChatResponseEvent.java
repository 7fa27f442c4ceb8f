/*
 * Passes a success flag to BaseEvent and keeps a tag, an int type and an optional
 * ChangeWeChatResponse. Both constructors set the tag and type, and only the four-argument one
 * sets the response.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.ChangeWeChatResponse;

public class ChangeWeChatResponseEvent extends BaseEvent {

    private String tag;
    private ChangeWeChatResponse changeWeChatResponse;
    private int type;

    /**
     * changeWeChatResponse stays null here, so getChangeWeChatResponse returns null.
     */
    public ChangeWeChatResponseEvent(boolean success, String tag, int type) {
        super(success);
        this.tag = tag;
        this.type = type;
    }

    public ChangeWeChatResponseEvent(boolean success,ChangeWeChatResponse changeWeChatResponse, String tag, int type) {
        super(success);
        this.tag = tag;
        this.changeWeChatResponse = changeWeChatResponse;
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public ChangeWeChatResponse getChangeWeChatResponse() {
        return changeWeChatResponse;
    }

    public int getType() {
        return type;
    }
}

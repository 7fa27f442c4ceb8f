/*
 * Event with a success flag, a tag and an integer code; tag and code have no getters, so only
 * isSuccess is readable.
 */
package com.velmero.spendmoreprovinces.event;

public class SendTbCodeEvent extends BaseEvent {
    private String tag;
    private int code;

    public SendTbCodeEvent(boolean isSuccess, String tag, int code) {
        super(isSuccess);
        this.tag = tag;
        this.code = code;
    }
}

/*
 * Carries a success flag for BaseEvent, a tag string and an InvitePersonResponse. Only the
 * constructor that takes the response fills it in.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.InvitePersonResponse;

public class InvitePersonResponseEvent extends BaseEvent {
    private InvitePersonResponse response;
    private String tag;

    public InvitePersonResponseEvent(boolean success, InvitePersonResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * Response stays null with this form, so reading its fields needs a null check first.
     */
    public InvitePersonResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public InvitePersonResponse getResponse() {
        return response;
    }
}

/*
 * Pairs a success flag for BaseEvent with a tag string and a JumpQQResponse that only the
 * three-argument constructor sets.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.main.JumpQQResponse;

public class JumpQQResponseEvent extends BaseEvent {
    private JumpQQResponse response;
    private String tag;


    public JumpQQResponseEvent(boolean success, JumpQQResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * Response stays null here, so getResponse returns null.
     */
    public JumpQQResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public JumpQQResponse getResponse() {
        return response;
    }

}

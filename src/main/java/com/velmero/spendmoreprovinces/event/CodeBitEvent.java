/*
 * Pairs a success flag for BaseEvent with a CodeBit response and a tag string, each returned
 * unchanged.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.goldmouse.CodeBit;

public class CodeBitEvent extends BaseEvent {

    private CodeBit response;
    private String tag;

    public CodeBitEvent(boolean success, CodeBit response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * Leaves the response null.
     */
    public CodeBitEvent(boolean success,String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public CodeBit getResponse() {
        return response;
    }
}

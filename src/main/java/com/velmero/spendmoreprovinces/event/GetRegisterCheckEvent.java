/*
 * Holds a success flag, a tag and a register-check response, with no setters. The response is set
 * only by the three-argument constructor, so events from the two-argument form return null from
 * getResponse.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.login.GetRegisterCheckResponse;

public class GetRegisterCheckEvent extends BaseEvent{

    private GetRegisterCheckResponse response;
    private String tag;


    /**
     * Failure form: only the success flag and tag are stored.
     */
    public GetRegisterCheckEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public GetRegisterCheckEvent(boolean success, GetRegisterCheckResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    public GetRegisterCheckResponse getResponse() {
        return response;
    }

    public String getTag() {
        return tag;
    }
}

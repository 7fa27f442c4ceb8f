/*
 * Holds a success flag, a tag and either a reward response or an error code with its description.
 * Neither constructor takes only a flag and tag, so every event carries one of the two payloads
 * and leaves the other null.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.GetRewardResponse;

public class GetRewardEvent extends BaseEvent {
    private GetRewardResponse response;
    private String tag;
    private String errorcode;
    private String errorDesc;

    /**
     * Error form: response stays null and getErrorcode and getErrorDesc return the values given
     * here.
     */
    public GetRewardEvent(boolean success, String errorcode, String errorDesc, String tag) {
        super(success);
        this.errorcode = errorcode;
        this.errorDesc = errorDesc;
        this.tag = tag;
    }

    /**
     * Success form: errorcode and errorDesc stay null.
     */
    public GetRewardEvent(boolean success, GetRewardResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }


    public GetRewardResponse getResponse() {
        return response;
    }


    public String getErrorcode() {
        return errorcode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }


    public String getTag() {
        return tag;
    }
}

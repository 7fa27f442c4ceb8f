/*
 * Holds a success flag, a tag and a user dynamic response, with no setters. The response is set
 * only by the three-argument constructor and is read through getUserDynamicResponse.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.main.GetUserDynamicResponse;

public class GetUserDynamicEvent extends BaseEvent {
    private GetUserDynamicResponse getUserDynamicResponse;
    private String tag;

    /**
     * With this form getUserDynamicResponse returns null.
     */
    public GetUserDynamicEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public GetUserDynamicEvent(boolean success,GetUserDynamicResponse getUserDynamicResponse ,String tag) {
        super(success);
        this.getUserDynamicResponse = getUserDynamicResponse;
        this.tag = tag;
    }

    public GetUserDynamicResponse getUserDynamicResponse() {
        return getUserDynamicResponse;
    }

    public String getTag() {
        return tag;
    }
}

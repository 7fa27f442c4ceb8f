/*
 * Reports a UserInfoResponse result with a success flag and a String tag. Which constructor is
 * used decides whether a response is present.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.goldmouse.UserInfoResponse;

public class UserInfoResponseEvent extends BaseEvent{

    public UserInfoResponseEvent(boolean isSuccess,UserInfoResponse response,String tag){
        super(isSuccess);
        this.response = response;
        this.tag = tag;
    }

    private UserInfoResponse response;

    private String tag;

    public String getTag() {
        return tag;
    }

    public UserInfoResponse getResponse() {
        return response;
    }

    /**
     * Sets only the flag and tag, so getResponse returns null for events built this way.
     */
    public UserInfoResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }
}

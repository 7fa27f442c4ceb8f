/*
 * Reports a UserGoodsCntResponse result with a success flag and a String tag. Which constructor is
 * used decides whether a response is present.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.UserGoodsCntResponse;

public class UserGoodsCntResponseEvent extends BaseEvent{

    public UserGoodsCntResponseEvent(boolean isSuccess,UserGoodsCntResponse response,String tag){
        super(isSuccess);
        this.response = response;
        this.tag = tag;
    }

    private UserGoodsCntResponse response;

    private String tag;

    public String getTag() {
        return tag;
    }

    public UserGoodsCntResponse getResponse() {
        return response;
    }

    /**
     * Sets only the flag and tag, so getResponse returns null for events built this way.
     */
    public UserGoodsCntResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }
}

/*
 * Reports the result of an unlock-level request as a success flag, a String tag and an
 * UnlockLevelResponse. Only the three-argument constructor sets the response.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.goldmouse.UnlockLevelResponse;

public class UnlockLevelResponseEvent extends BaseEvent {
    /**
     * Sets only the flag and tag, so getResponse returns null for events built this way.
     */
    public UnlockLevelResponseEvent(boolean isSuccess,String tag){
        super(isSuccess);
        this.tag = tag;
    }

    private UnlockLevelResponse response;

    private String tag;

    public UnlockLevelResponseEvent(boolean isSuccess, UnlockLevelResponse response, String tag) {
        super(isSuccess);
        this.response = response;
        this.tag = tag;
    }
    public String getTag() {
        return tag;
    }

    public UnlockLevelResponse getResponse() {
        return response;
    }
}

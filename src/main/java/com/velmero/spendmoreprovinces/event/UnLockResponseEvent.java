/*
 * Reports the result of an unlock request as a success flag, a String tag and an UnLockResponse.
 * Only the three-argument constructor sets the response.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.goldmouse.UnLockResponse;

public class UnLockResponseEvent extends BaseEvent {
    /**
     * Sets only the flag and tag, so getResponse returns null for events built this way.
     */
    public UnLockResponseEvent(boolean isSuccess,String tag){
        super(isSuccess);
        this.tag = tag;
    }

    private UnLockResponse response;

    private String tag;

    public UnLockResponseEvent(boolean isSuccess,UnLockResponse response, String tag) {
        super(isSuccess);
        this.response = response;
        this.tag = tag;
    }
    public String getTag() {
        return tag;
    }

    public UnLockResponse getResponse() {
        return response;
    }
}

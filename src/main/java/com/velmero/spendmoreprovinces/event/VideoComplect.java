/*
 * Event carrying BaseEvent's success flag plus a String goods id, which getGoosId returns.
 */
package com.velmero.spendmoreprovinces.event;

public class VideoComplect extends BaseEvent {
    public VideoComplect(boolean isSuccess, String goosId) {
        super(isSuccess);
        this.goosId = goosId;
    }

    private String goosId;

    public String getGoosId() {
        return goosId;
    }
}

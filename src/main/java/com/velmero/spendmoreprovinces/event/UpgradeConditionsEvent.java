/*
 * Reports the result of an upgrade-conditions request as a success flag, a String tag and an
 * UpgradeConditionsResponse. Only the three-argument constructor sets the response.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.UpgradeConditionsResponse;

public class UpgradeConditionsEvent extends BaseEvent{
    /**
     * Sets only the flag and tag, so getResponse returns null for events built this way.
     */
    public UpgradeConditionsEvent(boolean isSuccess,String tag){
        super(isSuccess);
        this.tag = tag;
    }

    private String tag;

    private UpgradeConditionsResponse response;

    public UpgradeConditionsEvent(boolean isSuccess, UpgradeConditionsResponse response,String tag){
        super(isSuccess);
        this.tag = tag;
        this.response = response;
    }

    public String getTag() {
        return tag;
    }

    public UpgradeConditionsResponse getResponse() {
        return response;
    }
}

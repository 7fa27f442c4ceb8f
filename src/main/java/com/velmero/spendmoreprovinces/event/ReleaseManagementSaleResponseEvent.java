/*
 * Event carrying a success flag, which goes to BaseEvent, a tag string kept as passed, and
 * optionally a ReleaseManagementSaleResponse; the constructor chosen decides whether that response
 * is present.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.ReleaseManagementSaleResponse;

public class ReleaseManagementSaleResponseEvent extends BaseEvent {

    private ReleaseManagementSaleResponse response;

    private String tag;


    public ReleaseManagementSaleResponseEvent(boolean isSuccess, ReleaseManagementSaleResponse response, String tag) {
        super(isSuccess);

        this.response = response;
        this.tag = tag;
    }

    /**
     * The response field stays null here, so getResponse returns null for events built this way.
     */
    public ReleaseManagementSaleResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);

        this.tag = tag;
    }


    public String getTag() {
        return tag;
    }


    public ReleaseManagementSaleResponse getResponse() {
        return response;
    }

}

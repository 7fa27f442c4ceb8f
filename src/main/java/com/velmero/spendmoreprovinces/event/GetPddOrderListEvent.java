/*
 * Bundles a GetPddOrderListResponse and a tag string with the success flag forwarded to BaseEvent;
 * GetJdOrderEvent stores the same response type and adds an int type.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.order.GetPddOrderListResponse;

public class GetPddOrderListEvent extends BaseEvent {

    private GetPddOrderListResponse response;

    private String tag;

    /**
     * response stays null with this constructor.
     */
    public GetPddOrderListEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    public GetPddOrderListEvent(boolean isSuccess, GetPddOrderListResponse response, String tag) {
        super(isSuccess);
        this.response = response;
        this.tag = tag;
    }

    public GetPddOrderListResponse getResponse() {
        return response;
    }

    public String getTag() {
        return tag;
    }

}

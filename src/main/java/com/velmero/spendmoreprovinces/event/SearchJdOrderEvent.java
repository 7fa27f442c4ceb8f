/*
 * Carries a success flag, which goes to BaseEvent, and optionally a
 * GetPddOrderListResponse.DataBean; the constructor chosen decides whether it is present.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.order.GetPddOrderListResponse;

public class SearchJdOrderEvent extends BaseEvent {

    private GetPddOrderListResponse.DataBean response;

    /**
     * The response field stays null here, so getResponse returns null.
     */
    public SearchJdOrderEvent(boolean isSuccess) {
        super(isSuccess);

    }

    public SearchJdOrderEvent(boolean isSuccess, GetPddOrderListResponse.DataBean response) {
        super(isSuccess);

        this.response = response;
    }


    public GetPddOrderListResponse.DataBean getResponse() {
        return response;
    }
}

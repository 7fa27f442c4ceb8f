/*
 * Carries a success flag, which goes to BaseEvent, and either an int code or a
 * GetPddOrderListResponse.DataBean, never both, depending on the constructor used.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.order.GetPddOrderListResponse;

public class SearchTbOrderEvent extends BaseEvent {

    private GetPddOrderListResponse.DataBean response;
    private int code;

    /**
     * The response field stays null here.
     */
    public SearchTbOrderEvent(boolean isSuccess, int code) {
        super(isSuccess);
        this.code = code;
    }

    /**
     * The code field stays at its default 0 here.
     */
    public SearchTbOrderEvent(boolean isSuccess, GetPddOrderListResponse.DataBean response) {
        super(isSuccess);

        this.response = response;
    }


    public GetPddOrderListResponse.DataBean getResponse() {
        return response;
    }

    public int getCode() {
        return code;
    }
}

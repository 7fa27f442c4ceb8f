/*
 * Wraps a success flag for BaseEvent and a GetLocalProductResponse, the same payload type that
 * MineHotProductEvent carries. The one-argument constructor leaves the response null.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.GetLocalProductResponse;

public class HomeCleanProductEvent extends BaseEvent {


    private GetLocalProductResponse response;

    public HomeCleanProductEvent(boolean success) {
        super(success);
    }

    public HomeCleanProductEvent(boolean success, GetLocalProductResponse response) {
        super(success);
        this.response = response;
    }

    public GetLocalProductResponse getResponse() {
        return response;
    }

}

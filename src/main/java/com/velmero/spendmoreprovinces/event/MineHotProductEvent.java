/*
 * Holds a success flag for BaseEvent and a GetLocalProductResponse, the same type that
 * HomeCleanProductEvent carries. The one-argument constructor leaves it null.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.GetLocalProductResponse;

public class MineHotProductEvent extends BaseEvent {


    private GetLocalProductResponse response;

    public MineHotProductEvent(boolean success) {
        super(success);
    }

    public MineHotProductEvent(boolean success, GetLocalProductResponse response) {
        super(success);
        this.response = response;
    }

    public GetLocalProductResponse getResponse() {
        return response;
    }

}

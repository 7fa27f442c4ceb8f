/*
 * Wraps an optional GetPddActivityResponse with the success flag passed to BaseEvent; there is no
 * tag.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.pdd.GetPddActivityResponse;

public class GetPddActivityEvent extends BaseEvent {

    private GetPddActivityResponse response;

    /**
     * response remains null when this constructor is used.
     */
    public GetPddActivityEvent(boolean isSuccess) {
        super(isSuccess);
    }

    public GetPddActivityEvent(boolean isSuccess, GetPddActivityResponse response) {
        super(isSuccess);
        this.response = response;
    }

    public GetPddActivityResponse getResponse() {
        return response;
    }
}

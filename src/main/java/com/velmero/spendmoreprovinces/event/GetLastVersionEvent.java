/*
 * Holds an optional GetLastVersionResponse alongside the success flag passed to BaseEvent; this
 * event keeps no tag.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.GetLastVersionResponse;

public class GetLastVersionEvent extends BaseEvent {

    private GetLastVersionResponse response;

    /**
     * response keeps its default null with this constructor.
     */
    public GetLastVersionEvent(boolean isSuccess) {
        super(isSuccess);
    }

    public GetLastVersionEvent(boolean isSuccess,GetLastVersionResponse response) {
        super(isSuccess);
        this.response=response;
    }

    public GetLastVersionResponse getResponse() {
        return response;
    }
}

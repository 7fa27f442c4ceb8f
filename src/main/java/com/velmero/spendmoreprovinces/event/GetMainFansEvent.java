/*
 * Wraps an optional GetMainFansResponse with the success flag given to BaseEvent; no tag is kept.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.GetMainFansResponse;

public class GetMainFansEvent extends BaseEvent {

    private GetMainFansResponse getMainFansResponse;

    /**
     * getMainFansResponse stays null when only the flag is supplied.
     */
    public GetMainFansEvent(boolean isSuccess) {
        super(isSuccess);
    }

    public GetMainFansEvent(boolean isSuccess, GetMainFansResponse getMainFansResponse) {
        super(isSuccess);
        this.getMainFansResponse = getMainFansResponse;
    }

    public GetMainFansResponse getMainFansResponse() {
        return getMainFansResponse;
    }
}

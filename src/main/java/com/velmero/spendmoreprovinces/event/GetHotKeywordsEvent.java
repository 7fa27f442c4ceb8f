/*
 * Carries an optional GetHotKeywordsResponse with the success flag given to BaseEvent; unlike most
 * of the events beside it, it keeps no tag.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.search.GetHotKeywordsResponse;

public class GetHotKeywordsEvent extends BaseEvent {

    private GetHotKeywordsResponse response;

    /**
     * Response stays null for events built with this constructor.
     */
    public GetHotKeywordsEvent(boolean isSuccess) {
        super(isSuccess);
    }

    public GetHotKeywordsEvent(boolean isSuccess, GetHotKeywordsResponse response) {
        super(isSuccess);
        this.response = response;
    }

    public GetHotKeywordsResponse getResponse() {
        return response;
    }
}

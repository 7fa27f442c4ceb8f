/*
 * Pairs a success flag, passed to BaseEvent, with an optional GetAddressListResponse. Unlike most
 * sibling events it has no tag.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.GetAddressListResponse;

public class GetAddressListEvent extends BaseEvent {

    private GetAddressListResponse response;

    /**
     * Sets only the flag, so response stays null and getResponse returns null.
     */
    public GetAddressListEvent(boolean success) {
        super(success);
    }

    public GetAddressListEvent(boolean success, GetAddressListResponse response) {
        super(success);
        this.response = response;
    }

    public GetAddressListResponse getResponse() {
        return response;
    }
}

/*
 * Bundles a success flag kept by BaseEvent, a tag and an optional DefaultAddress, each exposed by
 * a getter.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.DefaultAddress;

public class GetDefaultAddressEvent extends BaseEvent {

    private DefaultAddress response;
    private String tag;

    public GetDefaultAddressEvent(boolean success, DefaultAddress response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * The response is not set here, so getResponse returns null for events built with this
     * constructor.
     */
    public GetDefaultAddressEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public DefaultAddress getResponse() {
        return response;
    }
}

/*
 * Wraps a success flag for BaseEvent and an optional HandRedResponse. After the one-argument
 * constructor, getHandRedResponse returns null.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.main.HandRedResponse;

public class HandRedEvent extends BaseEvent {
    private HandRedResponse handRedResponse;

    public HandRedEvent(boolean success) {
        super(success);
    }

    public HandRedEvent(boolean success, HandRedResponse handRedResponse) {
        super(success);
        this.handRedResponse = handRedResponse;
    }

    public HandRedResponse getHandRedResponse() {
        return handRedResponse;
    }
}

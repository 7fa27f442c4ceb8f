/*
 * Holds a success flag for BaseEvent and an optional HomeDynamicResponse. getResponse returns null
 * when the one-argument constructor was used.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.main.HomeDynamicResponse;

public class HomeDynamicsEvent extends BaseEvent {

    private HomeDynamicResponse response;

    public HomeDynamicsEvent(boolean success) {
        super(success);
    }

    public HomeDynamicsEvent(boolean success, HomeDynamicResponse response) {
        super(success);
        this.response = response;
    }

    public HomeDynamicResponse getResponse() {
        return response;
    }

}

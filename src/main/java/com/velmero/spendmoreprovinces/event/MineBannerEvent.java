/*
 * Wraps a success flag for BaseEvent and an optional GetBannerResponse. Unlike HomeBannerEvent,
 * which carries the same response type, it has no tag.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.main.GetBannerResponse;

public class MineBannerEvent extends BaseEvent {

    private GetBannerResponse response;

    public MineBannerEvent(boolean success) {
        super(success);
    }

    public MineBannerEvent(boolean success, GetBannerResponse response) {
        super(success);
        this.response = response;
    }

    public GetBannerResponse getResponse() {
        return response;
    }

}

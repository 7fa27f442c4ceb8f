/*
 * Carries a success flag, a tag string and a GetBannerResponse. MineBannerEvent holds the same
 * response type but has no tag.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.main.GetBannerResponse;

public class HomeBannerEvent extends BaseEvent {


    private GetBannerResponse response;
    private String tag;

    /**
     * Sets only the flag and the tag, so response remains null.
     */
    public HomeBannerEvent(boolean success,String tag) {
        super(success);
        this.tag = tag;
    }

    public HomeBannerEvent(boolean success, GetBannerResponse response,String tag) {
        super(success);
        this.response = response;
        this.tag=tag;
    }

    public GetBannerResponse getResponse() {
        return response;
    }

    public String getTag() {
        return tag;
    }

}

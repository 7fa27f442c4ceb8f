/*
 * Holds a PddPromotionUrlResponse and a tag string together with the success flag given to
 * BaseEvent, and exposes both through two getters.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.pdd.PddPromotionUrlResponse;

public class GetPddPromotionUrlEvent extends BaseEvent {

    private PddPromotionUrlResponse response;

    private String tag;

    /**
     * There is no response argument, so getResponse() returns null and only the flag and the tag
     * are set.
     */
    public GetPddPromotionUrlEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    public GetPddPromotionUrlEvent(boolean isSuccess, PddPromotionUrlResponse response, String tag) {
        super(isSuccess);
        this.response = response;
        this.tag = tag;
    }

    public PddPromotionUrlResponse getResponse() {
        return response;
    }

    public String getTag() {
        return tag;
    }
}

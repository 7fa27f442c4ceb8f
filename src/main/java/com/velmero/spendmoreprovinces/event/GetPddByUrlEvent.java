/*
 * Holds a PddProductModel and a tag string alongside the success flag forwarded to BaseEvent, and
 * returns them through two getters.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;

public class GetPddByUrlEvent extends BaseEvent {

    private PddProductModel response;

    private String tag;

    public GetPddByUrlEvent(boolean isSuccess, PddProductModel response, String tag) {
        super(isSuccess);
        this.response = response;
        this.tag = tag;
    }

    /**
     * No product is stored, so getResponse() returns null.
     */
    public GetPddByUrlEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public PddProductModel getResponse() {
        return response;
    }

}

/*
 * Carries a success flag for BaseEvent, plus a BbsCnt response and a tag string that the getters
 * return unchanged.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.bbs.BbsCnt;

public class BbsCntEvent extends BaseEvent {

    private BbsCnt response;
    private String tag;

    public BbsCntEvent(boolean success, BbsCnt response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * The response field is left null here.
     */
    public BbsCntEvent(boolean success,String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public BbsCnt getResponse() {
        return response;
    }
}

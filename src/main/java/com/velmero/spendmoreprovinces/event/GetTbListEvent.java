/*
 * Holds a success flag, two separate strings tag and tab, and an optional goods list response,
 * with no setters. Both constructors store tag and tab; only the four-argument one sets the
 * response.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.tb.GetTbGoodsListResponse;

public class GetTbListEvent extends BaseEvent {
    private String tag;
    private GetTbGoodsListResponse getTbGoodsListResponse;
    private String tab;

    /**
     * Failure form: getGetTbGoodsListResponse returns null for events built here.
     */
    public GetTbListEvent(boolean success, String tag, String tab) {
        super(success);
        this.tag = tag;
        this.tab = tab;
    }

    public GetTbListEvent(boolean success, GetTbGoodsListResponse getTbGoodsListResponse, String tag, String tab) {
        super(success);
        this.tag = tag;
        this.getTbGoodsListResponse = getTbGoodsListResponse;
        this.tab = tab;
    }

    public String getTag() {
        return tag;
    }

    public GetTbGoodsListResponse getGetTbGoodsListResponse() {
        return getTbGoodsListResponse;
    }

    public String getTab() {
        return tab;
    }
}

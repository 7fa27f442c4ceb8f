/*
 * Bundles a success flag kept by BaseEvent, a tag and an optional GetCoinRankBonusResponse, each
 * read back through a getter.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.goldleaderboard.GetCoinRankBonusResponse;

public class GetCoinRankBonusResponseEvent extends BaseEvent {

    private GetCoinRankBonusResponse response;
    private String tag;

    public GetCoinRankBonusResponseEvent(boolean success, GetCoinRankBonusResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * The response field is not assigned here, so getResponse returns null for events created with
     * this constructor.
     */
    public GetCoinRankBonusResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public GetCoinRankBonusResponse getResponse() {
        return response;
    }
}

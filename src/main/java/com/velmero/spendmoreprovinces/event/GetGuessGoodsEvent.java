/*
 * Pairs a GetTbGoodsListResponse with a tag string and a success flag forwarded to BaseEvent; both
 * fields are written only when the event is constructed.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.tb.GetTbGoodsListResponse;

/**
 * 猜你喜欢的商品
 */
public class GetGuessGoodsEvent extends BaseEvent {

    private String tag;

    private GetTbGoodsListResponse response;

    /**
     * No response is stored here, so getResponse() returns null.
     */
    public GetGuessGoodsEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    public GetGuessGoodsEvent(boolean isSuccess, GetTbGoodsListResponse response, String tag) {
        super(isSuccess);
        this.tag = tag;
        this.response = response;
    }


    public String getTag() {
        return tag;
    }

    public GetTbGoodsListResponse getResponse() {
        return response;
    }
}

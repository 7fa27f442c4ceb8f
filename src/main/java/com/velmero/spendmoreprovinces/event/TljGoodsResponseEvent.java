/*
 * Event carrying a success flag, which goes to BaseEvent, a tag string kept as passed, and
 * optionally a TljGoodsResponse; the constructor chosen decides whether that response is present.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.RedPacket.TljGoodsResponse;

public class TljGoodsResponseEvent extends BaseEvent {

    private TljGoodsResponse response;

    private String tag;


    /**
     * The response field stays null here, so getResponse returns null.
     */
    public TljGoodsResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);

        this.tag = tag;
    }


    public TljGoodsResponseEvent(boolean isSuccess, TljGoodsResponse response, String tag) {
        super(isSuccess);

        this.response = response;
        this.tag = tag;
    }


    public String getTag() {
        return tag;
    }


    public TljGoodsResponse getResponse() {
        return response;
    }

}

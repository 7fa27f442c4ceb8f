/*
 * Wraps one GetRedPacketsResponse.RedPacketsBean, set in the constructor and returned by getItem;
 * there is no success flag or tag.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.RedPacket.GetRedPacketsResponse;

public class SendRedAgainEvent{

    private GetRedPacketsResponse.RedPacketsBean item;

    public SendRedAgainEvent(GetRedPacketsResponse.RedPacketsBean item) {
        this.item = item;
    }

    public GetRedPacketsResponse.RedPacketsBean getItem() {
        return item;
    }
}

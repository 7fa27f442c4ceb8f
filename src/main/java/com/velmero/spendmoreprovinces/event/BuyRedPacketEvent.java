/*
 * Passes a success flag to BaseEvent and optionally keeps a GetRedPacketResponse, which
 * getGetRedPacketResponse returns.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.RedPacket.GetRedPacketResponse;

public class BuyRedPacketEvent extends BaseEvent {

    private GetRedPacketResponse getRedPacketResponse;

    /**
     * With this constructor getGetRedPacketResponse returns null.
     */
    public BuyRedPacketEvent(boolean success) {
        super(success);
    }

    public BuyRedPacketEvent(boolean success,GetRedPacketResponse getRedPacketResponse) {
        super(success);
        this.getRedPacketResponse = getRedPacketResponse;
    }

    public GetRedPacketResponse getGetRedPacketResponse() {
        return getRedPacketResponse;
    }
}

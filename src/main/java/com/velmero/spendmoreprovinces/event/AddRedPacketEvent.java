/*
 * Passes a success flag to BaseEvent and, when one is given, keeps a SendRedPackedResponse that
 * getResponse returns.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.RedPacket.SendRedPackedResponse;

public class AddRedPacketEvent extends BaseEvent {

    private SendRedPackedResponse response;

    /**
     * The response stays null with this constructor.
     */
    public AddRedPacketEvent(boolean success) {
        super(success);
    }

    public AddRedPacketEvent(boolean success, SendRedPackedResponse response) {
        super(success);
        this.response = response;
    }

    public SendRedPackedResponse getResponse() {
        return response;
    }
}

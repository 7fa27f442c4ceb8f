/*
 * Holds a success flag, a tag and a red packet detail, with no setters. The detail is set only by
 * the three-argument constructor.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.RedPacket.RedPacketDetail;

public class GetRedPacketDetailEvent extends BaseEvent {
    private String tag;
    private RedPacketDetail response;

    /**
     * Failure form: the detail stays null and only the success flag and tag are kept.
     */
    public GetRedPacketDetailEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public GetRedPacketDetailEvent(boolean success, RedPacketDetail response, String tag) {
        super(success);
        this.tag = tag;
        this.response = response;
    }

    public String getTag() {
        return tag;
    }

    public RedPacketDetail getResponse() {
        return response;
    }
}

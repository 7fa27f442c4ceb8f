/*
 * Pairs an int position with a RedReceiveResponse.RecordBean item; both are set once in the
 * constructor and only read afterwards. Not a BaseEvent, so it has no success flag.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.goldmouse.RedReceiveResponse;

public class RobRedPacketItemClick{

    private int position;
    private RedReceiveResponse.RecordBean item;

    public RobRedPacketItemClick(int position, RedReceiveResponse.RecordBean item) {
        this.position = position;
        this.item = item;
    }

    public int getPosition() {
        return position;
    }

    public RedReceiveResponse.RecordBean getItem() {
        return item;
    }
}

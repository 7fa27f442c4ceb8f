/*
 * Event carrying one integer order id, with no success flag or tag.
 */
package com.velmero.spendmoreprovinces.event;

public class UpdataOrderEvent {
    private int orderId;
    public UpdataOrderEvent(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderId() {
        return orderId;
    }
}

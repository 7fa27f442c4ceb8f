/*
 * Pairs a success flag, kept by BaseEvent, with an int position that getPosition returns as
 * stored.
 */
package com.velmero.spendmoreprovinces.event;

public class DrawbackEvent extends BaseEvent {

    private int position;

    public DrawbackEvent(boolean success, int position) {
        super(success);
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}

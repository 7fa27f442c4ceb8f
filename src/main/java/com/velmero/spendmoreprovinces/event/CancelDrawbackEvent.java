/*
 * Reports a success flag plus an int position stored as given; no range check is made.
 */
package com.velmero.spendmoreprovinces.event;

public class CancelDrawbackEvent extends BaseEvent {

    private int position;

    public CancelDrawbackEvent(boolean success, int position) {
        super(success);
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}

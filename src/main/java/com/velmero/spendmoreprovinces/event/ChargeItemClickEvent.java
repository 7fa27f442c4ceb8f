/*
 * Carries one int list position, stored as given with no bounds check.
 */
package com.velmero.spendmoreprovinces.event;

public class ChargeItemClickEvent {

    private int position;

    public ChargeItemClickEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}

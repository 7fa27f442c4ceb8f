/*
 * Carries one int position, stored as given with no bounds check.
 */
package com.velmero.spendmoreprovinces.event;

public class DeleteUpImageEvent {

    private int position;

    public DeleteUpImageEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}

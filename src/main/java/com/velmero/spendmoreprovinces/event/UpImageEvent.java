/*
 * Event with no fields; its type alone is the signal.
 */
package com.velmero.spendmoreprovinces.event;

public class UpImageEvent {
    public UpImageEvent() {

    }
}

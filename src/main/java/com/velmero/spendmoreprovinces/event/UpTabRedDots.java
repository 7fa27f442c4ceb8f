/*
 * Event with no data; posting an instance is the whole message.
 */
package com.velmero.spendmoreprovinces.event;

public class UpTabRedDots {
    public UpTabRedDots() {
        super();
    }
}

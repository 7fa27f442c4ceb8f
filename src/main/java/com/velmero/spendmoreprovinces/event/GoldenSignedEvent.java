/*
 * Carries only a success flag, passed to the superclass, with no tag or data.
 */
package com.velmero.spendmoreprovinces.event;

public class GoldenSignedEvent extends BaseEvent {
    public GoldenSignedEvent(boolean success) {
        super(success);
    }
}

/*
 * Carries only a boolean success flag, which goes straight to BaseEvent's constructor.
 */
package com.velmero.spendmoreprovinces.event;

public class AddOrUpdateAddressEvent extends BaseEvent {
    public AddOrUpdateAddressEvent(boolean success) {
        super(success);
    }
}

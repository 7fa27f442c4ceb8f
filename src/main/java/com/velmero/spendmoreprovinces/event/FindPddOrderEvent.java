/*
 * Holds only a success flag, handed to BaseEvent, and carries no other data.
 */
package com.velmero.spendmoreprovinces.event;

public class FindPddOrderEvent extends BaseEvent {
    public FindPddOrderEvent(boolean success) {
        super(success);
    }
}

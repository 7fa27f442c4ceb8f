/*
 * Consists of a success flag passed to BaseEvent and has no further fields.
 */
package com.velmero.spendmoreprovinces.event;

public class FindTbOrderEvent extends BaseEvent {
    public FindTbOrderEvent(boolean success) {
        super(success);
    }
}

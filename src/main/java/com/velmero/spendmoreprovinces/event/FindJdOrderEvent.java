/*
 * Carries nothing but a success flag, passed to BaseEvent, with no tag or payload.
 */
package com.velmero.spendmoreprovinces.event;

public class FindJdOrderEvent extends BaseEvent {
    public FindJdOrderEvent(boolean success) {
        super(success);
    }
}

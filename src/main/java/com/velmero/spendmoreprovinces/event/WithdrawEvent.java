/*
 * Event whose only data is the success flag held by BaseEvent.
 */
package com.velmero.spendmoreprovinces.event;

public class WithdrawEvent extends BaseEvent {
    public WithdrawEvent(boolean isSuccess) {
        super(isSuccess);
    }
}

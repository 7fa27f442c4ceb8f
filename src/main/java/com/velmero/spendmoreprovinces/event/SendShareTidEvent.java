/*
 * Carries only the success flag, which goes straight to BaseEvent.
 */
package com.velmero.spendmoreprovinces.event;

public class SendShareTidEvent extends BaseEvent {


    public SendShareTidEvent(boolean isSuccess) {
        super(isSuccess);

    }
}

/*
 * Carries only the success flag, which goes straight to BaseEvent.
 */
package com.velmero.spendmoreprovinces.event;

public class SubmitFeedbackEvent extends BaseEvent {


    public SubmitFeedbackEvent(boolean isSuccess) {
        super(isSuccess);

    }
}

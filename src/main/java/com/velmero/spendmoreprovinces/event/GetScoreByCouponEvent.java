/*
 * Carries only a success flag, passed to the superclass, with no tag or data.
 */
package com.velmero.spendmoreprovinces.event;

public class GetScoreByCouponEvent extends BaseEvent {
    public GetScoreByCouponEvent(boolean success) {
        super(success);
    }
}

/*
 * Carries no data and does not extend BaseEvent; its class alone tells receivers what happened.
 */
package com.velmero.spendmoreprovinces.event;

public class BuyCouponSuccessEvent {

    public BuyCouponSuccessEvent() {

    }

}

/*
 * Has no fields and does not extend BaseEvent; receivers can match on its class alone.
 */
package com.velmero.spendmoreprovinces.event;

public class BuyerShowRefreshEvent {

    public BuyerShowRefreshEvent() {

    }

}

/*
 * Has no fields and does not extend BaseEvent; only its class carries meaning.
 */
package com.velmero.spendmoreprovinces.event;

public class CancelLoginEvent {

    public CancelLoginEvent() {

    }

}

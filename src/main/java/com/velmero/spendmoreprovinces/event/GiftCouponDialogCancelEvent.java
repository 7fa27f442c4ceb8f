/*
 * An empty marker class with no fields, constructors of its own or superclass besides Object.
 */
package com.velmero.spendmoreprovinces.event;

public class GiftCouponDialogCancelEvent {
}

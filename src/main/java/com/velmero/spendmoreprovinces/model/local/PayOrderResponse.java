/*
 * Declares an empty response type with no fields or behavior.
 */
package com.velmero.spendmoreprovinces.model.local;

public class PayOrderResponse {
}

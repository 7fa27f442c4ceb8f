/*
 * Declares no fields or methods, so instances carry no data beyond their type.
 */
package com.velmero.spendmoreprovinces.model.goldmouse;

public class UnLockResponse {
}

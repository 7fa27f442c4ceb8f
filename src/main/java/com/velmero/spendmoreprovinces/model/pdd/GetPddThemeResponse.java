/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package com.velmero.spendmoreprovinces.model.pdd;

public class GetPddThemeResponse {
}

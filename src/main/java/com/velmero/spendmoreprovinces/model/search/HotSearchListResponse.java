/*
 * Declares a class with no fields or methods; instances hold no data.
 */
package com.velmero.spendmoreprovinces.model.search;

public class HotSearchListResponse {
}

/*
 * Declares a class with no fields or methods, holding no data.
 */
package com.velmero.spendmoreprovinces.model.tb;

public class GoodsWebInfo {
}

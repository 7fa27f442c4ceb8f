/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.velmero.spendmoreprovinces.model.main;

public class GameResponse {
}

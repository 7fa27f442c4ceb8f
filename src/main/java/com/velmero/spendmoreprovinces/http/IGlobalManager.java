/*
 * Contract for two app-wide actions, logging out and stopping all requests, with no implementation
 * here.
 */
package com.velmero.spendmoreprovinces.http;

public interface IGlobalManager {
    public void exitLogin();
    public void stopAllRequest();
}

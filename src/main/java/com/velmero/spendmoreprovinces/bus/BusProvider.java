/*
 * Hands out one AndroidBus, built when the class loads, to every caller; construction is blocked.
 */
package com.velmero.spendmoreprovinces.bus;

public class BusProvider {
    private static final AndroidBus bus = new AndroidBus();

    public static AndroidBus getInstance(){
        return bus;
    }

    private BusProvider(){}
}

/*
 * Exposes one public float field with no accessors; it starts at 0.0.
 */
package com.velmero.spendmoreprovinces.model.goldmouse;

public class RedPacket {
    public float x;
}

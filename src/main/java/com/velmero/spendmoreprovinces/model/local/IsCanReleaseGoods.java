/*
 * Carries one int data value, reading 0 until set.
 */
package com.velmero.spendmoreprovinces.model.local;

public class IsCanReleaseGoods {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}

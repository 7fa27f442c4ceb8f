/*
 * Mutable holder for one integer count, zero until set.
 */
package com.velmero.spendmoreprovinces.model;

public class FreeCountResponse {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

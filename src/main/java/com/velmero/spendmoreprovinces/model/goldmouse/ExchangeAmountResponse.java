/*
 * Carries a single integer type, which reads as 0 until set.
 */
package com.velmero.spendmoreprovinces.model.goldmouse;

public class ExchangeAmountResponse {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

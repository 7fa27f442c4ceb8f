/*
 * Holds a double balcance and a string sort, each with a getter only.
 */
package com.velmero.spendmoreprovinces.model.goldmouse;

public class UnlockLevelResponse {
    private double balcance;
    private String sort;

    public double getBalcance() {
        return balcance;
    }

    public String getSort() {
        return sort;
    }
}

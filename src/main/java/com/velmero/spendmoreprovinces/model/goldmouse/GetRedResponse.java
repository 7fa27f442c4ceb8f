/*
 * Carries one amount as a double, reading 0.0 until set.
 */
package com.velmero.spendmoreprovinces.model.goldmouse;

public class GetRedResponse {
    private double amount;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}

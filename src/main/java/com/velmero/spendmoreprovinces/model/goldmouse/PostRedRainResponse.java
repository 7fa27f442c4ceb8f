/*
 * Pairs a string id with an integer amount; both have getters and setters, and the amount reads 0
 * until set.
 */
package com.velmero.spendmoreprovinces.model.goldmouse;

public class PostRedRainResponse {
    private String id;
    private int amount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}

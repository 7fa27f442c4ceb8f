/*
 * Holds an amount as text and an isPost flag, the latter with only a getter named isIsPost.
 */
package com.velmero.spendmoreprovinces.model.goldmouse;

public class PostLuckInfoResponse {
    private String amount;
    private boolean isPost;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isIsPost() {
        return isPost;
    }
}

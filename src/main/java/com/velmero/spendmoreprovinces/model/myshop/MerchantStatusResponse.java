/*
 * Holds one integer status code, which reads as 0 when never set.
 */
package com.velmero.spendmoreprovinces.model.myshop;

public class MerchantStatusResponse {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

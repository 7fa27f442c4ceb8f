/*
 * Holds an int flag and a dispatch price in a plain bean. Both are primitives, so unset values
 * read as 0 and 0.0.
 */
package com.velmero.spendmoreprovinces.model.local;

public class IsremoteResponse {

    private int isremote;
    private double dispatchprice;

    public int getIsremote() {
        return isremote;
    }

    public void setIsremote(int isremote) {
        this.isremote = isremote;
    }

    public double getDispatchprice() {
        return dispatchprice;
    }

    public void setDispatchprice(double dispatchprice) {
        this.dispatchprice = dispatchprice;
    }
}

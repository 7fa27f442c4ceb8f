/*
 * Flat holder of one balance as text, an int nb and two flags, first and selected; the flags are
 * primitive, so an unset one reads as false.
 */
package com.velmero.spendmoreprovinces.model.goldmouse;

public class ChargeBalanceResponse {
    /**
     * Text, not a number, so arithmetic needs parsing first.
     */
    private String balance;
    private int nb;
    private boolean first;
    private boolean selected;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getNb() {
        return nb;
    }

    public void setNb(int nb) {
        this.nb = nb;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

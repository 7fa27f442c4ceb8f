/*
 * A plain value holder that does not extend BaseEvent, carrying an int type and a bank name; the
 * constructor takes the type first.
 */
package com.velmero.spendmoreprovinces.event;

public class BankSelectEvent {

    private String bankName;
    private int type;

    public BankSelectEvent(int type, String bankName) {
        this.bankName = bankName;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getBankName() {
        return bankName;
    }
}

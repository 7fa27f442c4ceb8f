/*
 * Delivers a success flag and a list of bank name strings. The list reference is stored as passed,
 * not copied.
 */
package com.velmero.spendmoreprovinces.event;

import java.util.List;

public class BankListsResponseEvent extends BaseEvent {

    private List<String> bankNames;

    public BankListsResponseEvent(boolean success, List<String> bankNames) {
        super(success);
        this.bankNames = bankNames;
    }

    /**
     * bankNames stays null here, not an empty list.
     */
    public BankListsResponseEvent(boolean success) {
        super(success);
    }

    public List<String> getBankNames() {
        return bankNames;
    }
}

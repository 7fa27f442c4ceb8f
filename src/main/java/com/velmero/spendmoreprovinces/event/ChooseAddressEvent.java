/*
 * Holds one Address reference, returned as passed and not copied; it does not extend BaseEvent.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.Address;

public class ChooseAddressEvent {

    private Address address;

    public ChooseAddressEvent(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }
}

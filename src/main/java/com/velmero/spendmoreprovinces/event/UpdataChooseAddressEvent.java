/*
 * Event wrapping one Address, which getAddress returns as given; it has no success flag or tag.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.Address;

public class UpdataChooseAddressEvent {
    private Address address;
    public UpdataChooseAddressEvent(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }
}

/*
 * Passes a success flag to BaseEvent and optionally holds an Address; the field is public, so it
 * can be read or replaced without the getter.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.Address;

public class DeleteAddressEvent extends BaseEvent {

    public Address address;

    /**
     * address stays null with this constructor.
     */
    public DeleteAddressEvent(boolean success) {
        super(success);
    }

    public DeleteAddressEvent(boolean success, Address address) {
        super(success);
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }
}

/*
 * Wraps a single Address in data, which is null until setData runs.
 */
package com.velmero.spendmoreprovinces.model.my;

public class DefaultAddress {
    private Address data;

    public Address getData() {
        return data;
    }

    public void setData(Address data) {
        this.data = data;
    }
}

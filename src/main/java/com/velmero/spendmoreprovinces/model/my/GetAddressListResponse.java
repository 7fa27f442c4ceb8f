/*
 * Wraps a list of Address entries; the list stays null until setData runs.
 */
package com.velmero.spendmoreprovinces.model.my;

import java.util.List;

public class GetAddressListResponse {
    private List<Address> data;

    public List<Address> getData() {
        return data;
    }

    public void setData(List<Address> data) {
        this.data = data;
    }
}

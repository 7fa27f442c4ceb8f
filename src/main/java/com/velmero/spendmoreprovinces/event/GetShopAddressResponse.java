/*
 * Immutable address with latitude and longitude, set only by the constructor; the coordinates are
 * stored as given, with no range check.
 */
package com.velmero.spendmoreprovinces.event;

public class GetShopAddressResponse {
    private String address;
    private double lat;
    private double lng;

    public GetShopAddressResponse(String address, double lat, double lng) {
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}

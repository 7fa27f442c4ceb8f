/*
 * Carries a single string id, null until setId is called.
 */
package com.velmero.spendmoreprovinces.model.goldmouse;

public class ReceiveRedpacketRequest {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

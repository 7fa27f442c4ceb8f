/*
 * Holds a registration result as an int id and a completion flag; if never set they read 0 and
 * false.
 */
package com.velmero.spendmoreprovinces.model.login;

public class GetRegisterResponse {

    private int fanId;
    private boolean registerOver;

    public int getFanId() {
        return fanId;
    }

    public void setFanId(int fanId) {
        this.fanId = fanId;
    }

    public boolean isRegisterOver() {
        return registerOver;
    }

    public void setRegisterOver(boolean registerOver) {
        this.registerOver = registerOver;
    }
}

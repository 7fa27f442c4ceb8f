/*
 * Carries a device token, a fan id and a last device type. With no constructor, each is filled
 * through its setter.
 */
package com.velmero.spendmoreprovinces.model.my;

public class SendDeviceToken {

    private String devicetoken;
    private int fanId;
    /**
     * Plain int with no range check; it reads 0 when never set.
     */
    private int lastDeviceType;

    public int getFanId() {
        return fanId;
    }

    public void setFanId(int fanId) {
        this.fanId = fanId;
    }

    public String getDevicetoken() {
        return devicetoken;
    }

    public void setDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
    }

    public int getLastDeviceType() {
        return lastDeviceType;
    }

    public void setLastDeviceType(int lastDeviceType) {
        this.lastDeviceType = lastDeviceType;
    }
}

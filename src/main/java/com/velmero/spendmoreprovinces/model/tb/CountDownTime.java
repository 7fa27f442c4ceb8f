/*
 * Holds one long time value, which reads as 0 when never set.
 */
package com.velmero.spendmoreprovinces.model.tb;

public class CountDownTime {
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

/*
 * Holds a single int tid that can be set but not read back.
 */
package com.velmero.spendmoreprovinces.model.main;

public class ShareTid {
    private int tid;

    public void setTid(int tid) {
        this.tid = tid;
    }
}

/*
 * Mutable single-integer count, zero until set.
 */
package com.velmero.spendmoreprovinces.model.bbs;

public class BbsCnt {
    private int cnt;

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }
}

/*
 * Carries a single integer id, which reads as 0 until set.
 */
package com.velmero.spendmoreprovinces.model.bbs;

public class LikeResponse {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

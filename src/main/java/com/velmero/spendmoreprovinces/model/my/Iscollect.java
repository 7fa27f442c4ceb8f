/*
 * Pairs an int id with a boolean result; both are primitives, so they read 0 and false until set.
 */
package com.velmero.spendmoreprovinces.model.my;

public class Iscollect {
    private int id;
    private boolean result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}

/*
 * Wraps one allot integer fixed by the constructor, with no accessors.
 */
package com.velmero.spendmoreprovinces.model.myshop;

public class PostAllot {
    private int allot;

    public PostAllot(int allot) {
        this.allot = allot;
    }
}

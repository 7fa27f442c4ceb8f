/*
 * Wraps one tkl string in a bean; it reads null until set.
 */
package com.velmero.spendmoreprovinces.model.tb;

public class Tkl {
    private String tkl;

    public String getTkl() {
        return tkl;
    }

    public void setTkl(String tkl) {
        this.tkl = tkl;
    }
}

/*
 * Mutable holder for one code string, null until set.
 */
package com.velmero.spendmoreprovinces.model;

public class SendTbCode {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

/*
 * Pairs a code string with an integer platform value; the class itself gives the platform number
 * no meaning, and it reads 0 until set.
 */
package com.velmero.spendmoreprovinces.model.goldmouse;

public class CodeBit {
    private String code;
    private int platform;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}

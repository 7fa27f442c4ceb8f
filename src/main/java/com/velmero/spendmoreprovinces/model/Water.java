/*
 * Immutable triple of an int number, a name and an int type, fixed in the constructor with no
 * validation.
 */
package com.velmero.spendmoreprovinces.model;

public class Water {
    private int number;
    private String name;
    private int type;

    public Water(int number, String name, int type) {
        this.number = number;
        this.name = name;
        this.type = type;
    }

    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}

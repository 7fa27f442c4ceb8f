/*
 * Carries one color string, stored and returned as given without parsing.
 */
package com.velmero.spendmoreprovinces.event;

public class ChangeBacColorEvent {

    private String color;

    public ChangeBacColorEvent(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}

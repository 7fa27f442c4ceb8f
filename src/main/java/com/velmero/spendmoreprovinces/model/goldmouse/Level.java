/*
 * Carries a single integer level, which reads as 0 until set.
 */
package com.velmero.spendmoreprovinces.model.goldmouse;

public class Level {
    private int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}

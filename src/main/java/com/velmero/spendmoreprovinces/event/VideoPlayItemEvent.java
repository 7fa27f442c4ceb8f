/*
 * Event carrying two integers, a position and a category id, each returned unchanged by its
 * getter; it has no success flag.
 */
package com.velmero.spendmoreprovinces.event;

public class VideoPlayItemEvent {
    private int postion;
    private int CategoryId;
    public VideoPlayItemEvent(int postion, int CategoryId) {
        this.postion = postion;
        this.CategoryId = CategoryId;
    }

    public int getPostion() {
        return postion;
    }

    public int getCategoryId() {
        return CategoryId;
    }
}

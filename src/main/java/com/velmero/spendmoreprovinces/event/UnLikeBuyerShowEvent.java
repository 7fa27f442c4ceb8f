/*
 * Event carrying BaseEvent's success flag plus an integer tag that the constructor stores and
 * getTag returns.
 */
package com.velmero.spendmoreprovinces.event;

public class UnLikeBuyerShowEvent extends BaseEvent {
    public UnLikeBuyerShowEvent(boolean isSuccess, int Tag) {
        super(isSuccess);
        this.tag = Tag;
    }

    private int tag;

    public int getTag() {
        return tag;
    }
}

/*
 * Carries only an int position, fixed at construction, and has no success flag.
 */
package com.velmero.spendmoreprovinces.event;

public class TopicParentItemClickEvent {

    private int position;

    public TopicParentItemClickEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}

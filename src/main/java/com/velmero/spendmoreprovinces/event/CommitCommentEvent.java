/*
 * Event for a comment-submission result that adds a caller-chosen tag and an integer type to the
 * inherited success flag, all fixed at construction.
 */
package com.velmero.spendmoreprovinces.event;

public class CommitCommentEvent extends BaseEvent {
    private String tag;
    private int type;

    public CommitCommentEvent(boolean isSuccess, String tag, int type) {
        super(isSuccess);
        this.tag = tag;
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }
}

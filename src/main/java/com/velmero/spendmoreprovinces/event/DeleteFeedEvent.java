/*
 * Passes a success flag to BaseEvent and carries an int feed id that getFeedId returns as given.
 */
package com.velmero.spendmoreprovinces.event;

public class DeleteFeedEvent extends BaseEvent {

    private int feedId;

    public DeleteFeedEvent(boolean success,int feedId) {
        super(success);
        this.feedId = feedId;
    }

    public int getFeedId() {
        return feedId;
    }
}

/*
 * Reports a success flag through BaseEvent together with a topic id string and an int position.
 */
package com.velmero.spendmoreprovinces.event;

public class FoucsTopicEvent extends BaseEvent {

    private String topicId;
    private int position;

    /**
     * The position field is not assigned here, so it keeps Java's default of 0 and getPosition
     * returns 0.
     */
    public FoucsTopicEvent(boolean success, String topicId) {
        super(success);
        this.topicId = topicId;
    }

    public FoucsTopicEvent(boolean success, String topicId, int position) {
        super(success);
        this.topicId = topicId;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public String getTopicId() {
        return topicId;
    }
}

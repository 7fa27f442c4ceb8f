/*
 * Carries a success flag, which goes to BaseEvent, a topic id string and an int position; only the
 * three-argument constructor sets the position.
 */
package com.velmero.spendmoreprovinces.event;

/**
 * 取关话题
 */
public class UnFoucsTopicEvent extends BaseEvent {

    private String topicId;

    private int position;


    //不取关当前页面
    public UnFoucsTopicEvent(boolean isSuccess, String topicId) {
        // position keeps its default 0 here, the same value a first-row position would have, so
        // position alone cannot show which constructor built the event.
        super(isSuccess);

        this.topicId = topicId;
    }


    //取关当前页面
    public UnFoucsTopicEvent(boolean isSuccess, String topicId, int position) {
        super(isSuccess);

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

/*
 * Wraps one GetTopicResponse.DataBean.ChildrenBean, set once in the constructor and read through
 * getTopic_item; it carries no success flag.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.bbs.GetTopicResponse;

public class TopicItemClickEvent {

    private GetTopicResponse.DataBean.ChildrenBean topic_item;

    public TopicItemClickEvent(GetTopicResponse.DataBean.ChildrenBean topic_item) {
        this.topic_item = topic_item;
    }

    public GetTopicResponse.DataBean.ChildrenBean getTopic_item() {
        return topic_item;
    }
}

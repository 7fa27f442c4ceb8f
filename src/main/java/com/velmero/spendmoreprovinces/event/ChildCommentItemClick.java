/*
 * Wraps one CommentListResponse.DataBean item, stored and returned as the same reference.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.bbs.CommentListResponse;

public class ChildCommentItemClick {

    private CommentListResponse.DataBean item;

    public ChildCommentItemClick(CommentListResponse.DataBean item) {
        this.item = item;
    }

    public CommentListResponse.DataBean getItem() {
        return item;
    }
}

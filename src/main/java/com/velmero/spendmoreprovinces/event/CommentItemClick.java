/*
 * Carries a list position and the CommentListResponse.DataBean at it, both stored as given with no
 * check that they agree.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.bbs.CommentListResponse;

public class CommentItemClick {

    private int position;
    private CommentListResponse.DataBean item;

    public CommentItemClick(int position, CommentListResponse.DataBean item) {
        this.position = position;
        this.item = item;
    }

    public CommentListResponse.DataBean getItem() {
        return item;
    }

    public int getPosition() {
        return position;
    }
}

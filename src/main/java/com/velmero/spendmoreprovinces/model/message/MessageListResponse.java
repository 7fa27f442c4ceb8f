/*
 * Wraps a list of MessageDetail items; the list is null until setData runs.
 */
package com.velmero.spendmoreprovinces.model.message;

import java.util.List;

public class MessageListResponse {
    private List<MessageDetail> data;

    public List<MessageDetail> getData() {
        return data;
    }

    public void setData(List<MessageDetail> data) {
        this.data = data;
    }
}

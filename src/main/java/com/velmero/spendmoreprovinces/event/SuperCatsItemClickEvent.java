/*
 * Wraps one SuperCatsListResponse, set in the constructor and returned by getItem; it carries no
 * success flag.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.tb.SuperCatsListResponse;

public class SuperCatsItemClickEvent {

    private SuperCatsListResponse item;

    public SuperCatsItemClickEvent(SuperCatsListResponse item) {
        this.item = item;
    }

    public SuperCatsListResponse getItem() {
        return item;
    }
}

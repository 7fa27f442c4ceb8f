/*
 * Carries a success flag for BaseEvent, a tag and an optional GameResponse, all returned through
 * getters.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.main.GameResponse;

public class GameResponseEvent extends BaseEvent {

    private GameResponse response;
    private String tag;

    public GameResponseEvent(boolean success, GameResponse response, String tag) {
        super(success);
        this.tag = tag;
        this.response = response;
    }

    /**
     * No response is given, so the field stays null and getResponse returns null for such events.
     */
    public GameResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public GameResponse getResponse() {
        return response;
    }
}

/*
 * Event carrying a success flag, which goes to BaseEvent, a tag string kept as given, and
 * optionally a PlaqueResponse; the constructor chosen decides whether a response is present.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.main.PlaqueResponse;

public class PlaqueResponseEvent extends BaseEvent {

    private PlaqueResponse response;

    private String tag;


    public PlaqueResponseEvent(boolean isSuccess, PlaqueResponse response, String tag) {
        super(isSuccess);

        this.response = response;
        this.tag = tag;
    }

    /**
     * The response field is never assigned here, so getResponse returns null.
     */
    public PlaqueResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);

        this.tag = tag;
    }


    public String getTag() {
        return tag;
    }


    public PlaqueResponse getResponse() {
        return response;
    }

}

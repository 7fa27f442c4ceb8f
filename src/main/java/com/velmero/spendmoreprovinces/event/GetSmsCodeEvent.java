/*
 * Holds a success flag and a tag, with no data payload or setters.
 */
package com.velmero.spendmoreprovinces.event;

public class GetSmsCodeEvent extends BaseEvent {
    private String tag;
    /**
     * The flag is passed to the superclass and the tag is the only value kept here.
     */
    public GetSmsCodeEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag(){
        return tag;
    }
}

/*
 * Holds a success flag for BaseEvent, a tag string and an Iscollect result. Only the
 * three-argument constructor sets the result, so getIscollect returns null otherwise.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.Iscollect;

public class IscollectEvent extends BaseEvent {

    private Iscollect iscollect;
    private String tag;

    public IscollectEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public IscollectEvent(boolean success, Iscollect iscollect, String tag) {
        super(success);
        this.tag = tag;
        this.iscollect = iscollect;
    }

    public String getTag() {
        return tag;
    }

    public Iscollect getIscollect() {
        return iscollect;
    }
}

/*
 * Bundles one ReleaseManagementResponse.ReleaseManagementList item with its int position and two
 * strings, tag and type, all stored as passed with no checks; it is not a BaseEvent, so it has no
 * success flag.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.ReleaseManagementResponse;

public class ReleaseManagementItemEvent {

    private ReleaseManagementResponse.ReleaseManagementList item;
    private String tag;
    private String type;
    private int position;

    /**
     * The parameter order differs from the field order: position comes second, before tag and
     * type, and swapping the two String arguments still compiles.
     */
    public ReleaseManagementItemEvent(ReleaseManagementResponse.ReleaseManagementList item, int position, String tag, String type) {
        this.item = item;
        this.tag = tag;
        this.type = type;
        this.position = position;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public ReleaseManagementResponse.ReleaseManagementList getItem() {
        return item;
    }

    public int getPosition() {
        return position;
    }
}

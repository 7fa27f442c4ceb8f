/*
 * Holds a success flag, a tag, an int type and either a link result or an int error code. Both
 * constructors take type and tag, so every event keeps both.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.tb.GetTbLink;

public class GetTbLinkEvent extends BaseEvent {

    private int error_code;
    private GetTbLink getTbLink;
    private int type;
    private String tag;

    /**
     * Error form: getTbLink stays null and error_code is set.
     */
    public GetTbLinkEvent(boolean success, int error_code, String tag, int type) {
        super(success);
        this.error_code = error_code;
        this.type = type;
        this.tag = tag;
    }

    /**
     * Success form: error_code keeps its default 0.
     */
    public GetTbLinkEvent(boolean success, GetTbLink getTbLink, String tag, int type) {
        super(success);
        this.getTbLink = getTbLink;
        this.type = type;
        this.tag = tag;
    }

    public GetTbLink getGetTbLink() {
        return getTbLink;
    }

    public int getError_code() {
        return error_code;
    }

    public int getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }
}

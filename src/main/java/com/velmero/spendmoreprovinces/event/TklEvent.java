/*
 * Carries a success flag, which goes to BaseEvent, a tag, an int code, and optionally a
 * PddProductModel; both constructors set the tag and code, but only the four-argument one sets the
 * model.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;

public class TklEvent extends BaseEvent {

    private PddProductModel pddProductModel;

    private String tag;

    private int code;


    /**
     * The pddProductModel field stays null here, so getPddProductModel returns null.
     */
    public TklEvent(boolean isSuccess, String tag, int code) {
        super(isSuccess);

        this.tag = tag;
        this.code = code;
    }


    public TklEvent(boolean isSuccess, PddProductModel pddProductModel, String tag, int code) {
        super(isSuccess);

        this.pddProductModel = pddProductModel;
        this.tag = tag;
        this.code = code;
    }


    public PddProductModel getPddProductModel() {
        return pddProductModel;
    }

    public String getTag() {
        return tag;
    }

    public int getCode() {
        return code;
    }
}

/*
 * Carries a success flag, which goes to BaseEvent, and optionally a TbHomeMode, present only with
 * the two-argument constructor.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.tb.TbHomeMode;

public class TbHomeModeEvent extends BaseEvent {

    private TbHomeMode tbHomeMode;

    /**
     * The tbHomeMode field stays null here, so getTbHomeMode returns null.
     */
    public TbHomeModeEvent(boolean isSuccess) {
        super(isSuccess);
    }

    public TbHomeModeEvent(boolean isSuccess, TbHomeMode tbHomeMode) {
        super(isSuccess);

        this.tbHomeMode = tbHomeMode;
    }


    public TbHomeMode getTbHomeMode() {
        return tbHomeMode;
    }
}

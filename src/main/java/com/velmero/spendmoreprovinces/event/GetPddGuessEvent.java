/*
 * Carries an optional list of PddProductModel items with the success flag passed to BaseEvent; no
 * tag is kept.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;

import java.util.List;

public class GetPddGuessEvent extends BaseEvent {

    private List<PddProductModel> response;

    public GetPddGuessEvent(boolean isSuccess) {
        super(isSuccess);
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through getResponse().
     */
    public GetPddGuessEvent(boolean isSuccess, List<PddProductModel> response) {
        super(isSuccess);
        this.response = response;
    }


    public List<PddProductModel> getResponse() {
        return response;
    }
}

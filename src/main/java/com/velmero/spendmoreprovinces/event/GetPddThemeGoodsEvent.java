/*
 * Holds a success flag and a list of product models, with no tag field.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;

import java.util.List;

public class GetPddThemeGoodsEvent extends BaseEvent {
    private List<PddProductModel> pddProductModels;
    /**
     * The list stays null here, so getPddProductModels returns null for events built this way.
     */
    public GetPddThemeGoodsEvent(boolean success) {
        super(success);
    }

    public GetPddThemeGoodsEvent(boolean success, List<PddProductModel> pddProductModels) {
        super(success);
        this.pddProductModels = pddProductModels;
    }

    public List<PddProductModel> getPddProductModels() {
        return pddProductModels;
    }
}

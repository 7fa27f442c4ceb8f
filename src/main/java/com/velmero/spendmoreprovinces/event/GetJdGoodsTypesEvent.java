/*
 * Wraps an optional JdGoodsTypes object with the success flag given to BaseEvent; there is no tag
 * field.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.jd.JdGoodsTypes;

public class GetJdGoodsTypesEvent extends BaseEvent {

    private JdGoodsTypes jdGoodsTypes;

    /**
     * jdGoodsTypes stays null when this constructor is used.
     */
    public GetJdGoodsTypesEvent(boolean isSuccess) {
        super(isSuccess);
    }

    public GetJdGoodsTypesEvent(boolean isSuccess, JdGoodsTypes jdGoodsTypes) {
        super(isSuccess);
        this.jdGoodsTypes = jdGoodsTypes;
    }

    public JdGoodsTypes getJdGoodsTypes() {
        return jdGoodsTypes;
    }
}

/*
 * Bundles one HairCircleResponse.DataBean item with an int position and an mType string, all fixed
 * at construction. It has no success flag and does not extend BaseEvent.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.HairCircleResponse;

public class HairCircleJdClickEvent {
 private  HairCircleResponse.DataBean item;
 private int position;
 private String mType;
    public HairCircleJdClickEvent(HairCircleResponse.DataBean item, int position, String mType) {
        this.item = item;
        this.position = position;
        this.mType = mType;
    }

    public HairCircleResponse.DataBean getItem() {
        return item;
    }

    public int getPosition(){
        return position;
    }

    public String getmType() {
        return mType;
    }
}

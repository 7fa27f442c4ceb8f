/*
 * Bundles one ReleaseManagementSaleResponse.DataBeanXXXXXXXXXXXX item with its int position and
 * two strings, tag and type. It has no success flag and does not extend BaseEvent.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.ReleaseManagementSaleResponse;

public class LocalOrderItemEvent {

    private ReleaseManagementSaleResponse.DataBeanXXXXXXXXXXXX item;
    private String tag;
    private String type;
    private int position;
    /**
     * Argument order is item, position, tag, type. Because tag and type are both Strings, swapping
     * them still compiles and would go unnoticed.
     */
    public LocalOrderItemEvent(ReleaseManagementSaleResponse.DataBeanXXXXXXXXXXXX item,int position, String tag, String type) {
        this.item = item;
        this.tag = tag;
        this.type = type;
        this.position=position;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public ReleaseManagementSaleResponse.DataBeanXXXXXXXXXXXX getItem() {
        return item;
    }

    public int getPosition(){
        return position;
    }
}

/*
 * Carries a list position and a MyQhhgCollectResponse.DataBeanXXXX item, both stored as passed
 * with no check that the item sits at that position.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.MyQhhgCollectResponse;

public class DeleteQhhgCollectItem {

    private int position;
    private MyQhhgCollectResponse.DataBeanXXXX item;

    public DeleteQhhgCollectItem(int position, MyQhhgCollectResponse.DataBeanXXXX item) {
        this.position = position;
        this.item = item;
    }

    public int getPosition() {
        return position;
    }

    public MyQhhgCollectResponse.DataBeanXXXX getItem() {
        return item;
    }
}

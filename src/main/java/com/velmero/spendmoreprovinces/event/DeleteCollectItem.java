/*
 * Carries a list position and the MyCollectsResponse.MyCollect item, both stored as given; the
 * constructor takes the position first.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.MyCollectsResponse;

public class DeleteCollectItem {

    private MyCollectsResponse.MyCollect item;
    private int position;

    public DeleteCollectItem(int position, MyCollectsResponse.MyCollect item) {
        this.item = item;
        this.position = position;
    }

    public MyCollectsResponse.MyCollect getItem() {
        return item;
    }

    public int getPosition() {
        return position;
    }
}

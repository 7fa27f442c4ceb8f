/*
 * Wraps one MyCoinRecordsResponse.RecordBean item; the field has package access, so classes in
 * this package can also read it directly.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.MyCoinRecordsResponse;

public class CoinListItemClickEvent {

    MyCoinRecordsResponse.RecordBean item;

    public CoinListItemClickEvent(MyCoinRecordsResponse.RecordBean item) {
        this.item = item;
    }

    public MyCoinRecordsResponse.RecordBean getItem() {
        return item;
    }
}

/*
 * Wraps a list of PddProductModel records with an int min_id, which reads 0 until set; data stays
 * null until setData is called.
 */
package com.velmero.spendmoreprovinces.model.tb;

import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;

import java.util.List;

public class GetTbGoodsListResponse {

    private int min_id;
    private List<PddProductModel> data;

    public int getMin_id() {
        return min_id;
    }

    public void setMin_id(int min_id) {
        this.min_id = min_id;
    }

    public List<PddProductModel> getData() {
        return data;
    }

    public void setData(List<PddProductModel> data) {
        this.data = data;
    }
}

/*
 * List wrapper that reuses GetBuyerShowDetailResponse.DataBeanX for each entry, so changing that
 * class changes both responses.
 */
package com.velmero.spendmoreprovinces.model.bbs;

import java.util.List;

public class GetBbsListResponse {
    private List<GetBuyerShowDetailResponse.DataBeanX> data;

    public List<GetBuyerShowDetailResponse.DataBeanX> getData() {
        return data;
    }

    public void setData(List<GetBuyerShowDetailResponse.DataBeanX> data) {
        this.data = data;
    }
}

/*
 * Exposes one goodsid string that can be read but has no setter.
 */
package com.velmero.spendmoreprovinces.model.main;

public class UrlIdResponse {
    private String goodsid;

    public String getGoodsid() {
        return goodsid;
    }
}

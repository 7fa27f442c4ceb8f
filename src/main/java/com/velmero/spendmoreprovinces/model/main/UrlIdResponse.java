package com.velmero.spendmoreprovinces.model.main;

public class UrlIdResponse {
    private String goodsid;

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }
}

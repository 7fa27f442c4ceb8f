package com.velmero.spendmoreprovinces.model.main;

public class PlaqueResponse {
    private boolean status;
    private int type;
    private int category;
    private String displayImg;
    private String actUrl;
    private String goodsId;
    private String uniquelyId;
    private boolean isAlwaysShow;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getDisplayImg() {
        return displayImg;
    }

    public void setDisplayImg(String displayImg) {
        this.displayImg = displayImg;
    }

    public String getActUrl() {
        return actUrl;
    }

    public void setActUrl(String actUrl) {
        this.actUrl = actUrl;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getUniquelyId() {
        return uniquelyId;
    }

    public void setUniquelyId(String uniquelyId) {
        this.uniquelyId = uniquelyId;
    }

    public boolean isIsAlwaysShow() {
        return isAlwaysShow;
    }

    public void setIsAlwaysShow(boolean isAlwaysShow) {
        this.isAlwaysShow = isAlwaysShow;
    }
}

/*
 * Describes one display item: a status flag, an int type and category, an image, an action URL, a
 * goods id, a unique id and an always-show flag. Only status and type have setters; the rest are
 * read-only through methods. The primitive fields read false or 0 when absent.
 */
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

    public String getDisplayImg() {
        return displayImg;
    }

    public String getActUrl() {
        return actUrl;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getUniquelyId() {
        return uniquelyId;
    }

    public boolean isIsAlwaysShow() {
        return isAlwaysShow;
    }
}

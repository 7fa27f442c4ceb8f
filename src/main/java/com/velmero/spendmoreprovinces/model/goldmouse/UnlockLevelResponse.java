package com.velmero.spendmoreprovinces.model.goldmouse;

public class UnlockLevelResponse {
    private double balcance;
    private String sort;

    public double getBalcance() {
        return balcance;
    }

    public void setBalcance(double balcance) {
        this.balcance = balcance;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}

/*
 * Holds equity figures: share counts as ints, money amounts as doubles, and an int coupon amount.
 * Values are only stored and returned. Nothing derives stockAmount from balanceFull and stockFull,
 * and nothing checks that stockCurrent stays within stockFull.
 */
package com.velmero.spendmoreprovinces.model.my;

/*****
 * 权益
 */

public class EquityResponse {

    /****
     * 权益比例
     */

    private int stock; //股份数
    /**
     * The int counts default to 0. A caller computing a ratio such as stockCurrent / stockFull
     * must handle stockFull being 0.
     */
    private int stockCurrent; //当前股份数
    private int stockFull; //满股
    private double lastBalance; //剩余收益金额
    private double balanceFull; //满股金额
    private int couponAmount; //4元线报

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getStockCurrent() {
        return stockCurrent;
    }

    public void setStockCurrent(int stockCurrent) {
        this.stockCurrent = stockCurrent;
    }

    public int getStockFull() {
        return stockFull;
    }

    public void setStockFull(int stockFull) {
        this.stockFull = stockFull;
    }

    public double getLastBalance() {
        return lastBalance;
    }

    public void setLastBalance(double lastBalance) {
        this.lastBalance = lastBalance;
    }

    public double getBalanceFull() {
        return balanceFull;
    }

    public void setBalanceFull(double balanceFull) {
        this.balanceFull = balanceFull;
    }

    public int getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(int couponAmount) {
        this.couponAmount = couponAmount;
    }

    public double getStockAmount() {
        return stockAmount;
    }

    public void setStockAmount(double stockAmount) {
        this.stockAmount = stockAmount;
    }

    /**
     * Declared after its accessors; it stays 0.0 until setStockAmount is called.
     */
    private double stockAmount; //1股代表的收益金额
}

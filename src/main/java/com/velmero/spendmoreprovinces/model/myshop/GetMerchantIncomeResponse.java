/*
 * Holds a merchant's income summary over five windows: today, all time, yesterday, the last 7 days
 * and the last 30 days. Each window pairs money figures (double) with an order count (int). Only
 * today and the all-time total also split income into WeChat, Ali and coupon parts; the other
 * three windows keep just money, coupon and count. Accessors copy values in and out without
 * arithmetic, so no field is derived from another here.
 */
package com.velmero.spendmoreprovinces.model.myshop;

public class GetMerchantIncomeResponse {

    /**
     * todayIncome : 58
     * todayIncomeMoney : 58
     * todayIncome_Wechat : 0
     * todayIncome_Ali : 0
     * todayIncome_Coupon : 0
     * todayCount : 2
     * totalIncome : 58
     * totalIncome_Wechat : null
     * totalIncome_Ali : null
     * totalIncome_Coupon : null
     * totalCount : 2
     * yesterdayIncomeMoney : 0
     * yesterdayIncome_Coupon : null
     * yesterdayCount : 0
     * recent7IncomeMoney : 58
     * recent7Income_Coupon : null
     * recent7Count : 2
     * recent30IncomeMoney : 58
     * recent30Income_Coupon : null
     * recent30Count : 2
     */

    private double todayIncome;
    /**
     * Kept beside todayIncomeMoney as a separate field; in the sample both are 58, but nothing
     * here ties them together.
     */
    private double todayIncomeMoney;
    /**
     * Channel parts of today's income; the class does not check that they add up to todayIncome.
     */
    private double todayIncome_Wechat;
    private double todayIncome_Ali;
    private double todayIncome_Coupon;
    /**
     * Number of orders today, 2 in the sample; as a plain int it is never null.
     */
    private int todayCount;
    private double totalIncome;
    /**
     * The sample gives null for this and the other all-time channel keys. A primitive double
     * cannot hold null, so its getter returns 0.0 whether the value was null, absent or a real
     * zero.
     */
    private double totalIncome_Wechat;
    private double totalIncome_Ali;
    private double totalIncome_Coupon;
    /**
     * In the sample this equals todayCount at 2, just as totalIncome equals todayIncome at 58.
     */
    private int totalCount;
    /**
     * From here on, each window has three figures (money, coupon part and count), with no WeChat
     * or Ali split.
     */
    private double yesterdayIncomeMoney;
    private double yesterdayIncome_Coupon;
    private int yesterdayCount;
    /**
     * Same shape as yesterday. The sample values 58 and 2 match the all-time figures, but nothing
     * here enforces that.
     */
    private double recent7IncomeMoney;
    private double recent7Income_Coupon;
    private int recent7Count;
    /**
     * Last field group; like the others it defaults to 0.0 when never set.
     */
    private double recent30IncomeMoney;
    private double recent30Income_Coupon;
    private int recent30Count;

    public double getTodayIncome() {
        return todayIncome;
    }

    public void setTodayIncome(double todayIncome) {
        this.todayIncome = todayIncome;
    }

    public double getTodayIncomeMoney() {
        return todayIncomeMoney;
    }

    public void setTodayIncomeMoney(double todayIncomeMoney) {
        this.todayIncomeMoney = todayIncomeMoney;
    }

    public double getTodayIncome_Wechat() {
        return todayIncome_Wechat;
    }

    public void setTodayIncome_Wechat(double todayIncome_Wechat) {
        this.todayIncome_Wechat = todayIncome_Wechat;
    }

    public double getTodayIncome_Ali() {
        return todayIncome_Ali;
    }

    public void setTodayIncome_Ali(double todayIncome_Ali) {
        this.todayIncome_Ali = todayIncome_Ali;
    }

    public double getTodayIncome_Coupon() {
        return todayIncome_Coupon;
    }

    public void setTodayIncome_Coupon(double todayIncome_Coupon) {
        this.todayIncome_Coupon = todayIncome_Coupon;
    }

    public int getTodayCount() {
        return todayCount;
    }

    public void setTodayCount(int todayCount) {
        this.todayCount = todayCount;
    }

    public double getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    public double getTotalIncome_Wechat() {
        return totalIncome_Wechat;
    }

    public void setTotalIncome_Wechat(double totalIncome_Wechat) {
        this.totalIncome_Wechat = totalIncome_Wechat;
    }

    public double getTotalIncome_Ali() {
        return totalIncome_Ali;
    }

    public void setTotalIncome_Ali(double totalIncome_Ali) {
        this.totalIncome_Ali = totalIncome_Ali;
    }

    public double getTotalIncome_Coupon() {
        return totalIncome_Coupon;
    }

    public void setTotalIncome_Coupon(double totalIncome_Coupon) {
        this.totalIncome_Coupon = totalIncome_Coupon;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public double getYesterdayIncomeMoney() {
        return yesterdayIncomeMoney;
    }

    public void setYesterdayIncomeMoney(double yesterdayIncomeMoney) {
        this.yesterdayIncomeMoney = yesterdayIncomeMoney;
    }

    public double getYesterdayIncome_Coupon() {
        return yesterdayIncome_Coupon;
    }

    public void setYesterdayIncome_Coupon(double yesterdayIncome_Coupon) {
        this.yesterdayIncome_Coupon = yesterdayIncome_Coupon;
    }

    public int getYesterdayCount() {
        return yesterdayCount;
    }

    public void setYesterdayCount(int yesterdayCount) {
        this.yesterdayCount = yesterdayCount;
    }

    public double getRecent7IncomeMoney() {
        return recent7IncomeMoney;
    }

    public void setRecent7IncomeMoney(double recent7IncomeMoney) {
        this.recent7IncomeMoney = recent7IncomeMoney;
    }

    public double getRecent7Income_Coupon() {
        return recent7Income_Coupon;
    }

    public void setRecent7Income_Coupon(double recent7Income_Coupon) {
        this.recent7Income_Coupon = recent7Income_Coupon;
    }

    public int getRecent7Count() {
        return recent7Count;
    }

    public void setRecent7Count(int recent7Count) {
        this.recent7Count = recent7Count;
    }

    public double getRecent30IncomeMoney() {
        return recent30IncomeMoney;
    }

    public void setRecent30IncomeMoney(double recent30IncomeMoney) {
        this.recent30IncomeMoney = recent30IncomeMoney;
    }

    public double getRecent30Income_Coupon() {
        return recent30Income_Coupon;
    }

    public void setRecent30Income_Coupon(double recent30Income_Coupon) {
        this.recent30Income_Coupon = recent30Income_Coupon;
    }

    public int getRecent30Count() {
        return recent30Count;
    }

    public void setRecent30Count(int recent30Count) {
        this.recent30Count = recent30Count;
    }
}

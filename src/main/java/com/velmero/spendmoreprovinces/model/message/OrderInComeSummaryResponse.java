/*
 * Holds an order income summary for today and yesterday: one overall figure per day, plus four
 * breakdown figures per day. The breakdowns split between the in-app mall and other platforms, and
 * between own purchases and purchases by lower-level members. All ten values are doubles that
 * start at 0.0 and are only stored and returned. Nothing here sums the breakdowns into today or
 * yesterday, so a total and its parts can disagree. The getters and setters are interleaved out of
 * order, and the four yesterday breakdown fields are declared last, after their accessors.
 */
package com.velmero.spendmoreprovinces.model.message;

/**
 * 订单汇总
 */

public class OrderInComeSummaryResponse {

    /**
     * today and yesterday are set independently of the breakdown fields. For example, calling only
     * setToday(12.5) leaves today at 12.5 while all four today parts stay at 0.0.
     */
    private double today;//今日
    private double yesterday;//昨日

    private double todayMall_Self;//今日自购（万能商城）
    private double todayMall_Group;//今日下级购买（万能商城）
    private double todayOther_Self;//今日自购其他平台
    private double todayOther_Group;//今日下级购买其他平台

    public double getToday() {
        return today;
    }

    public double getYesterday() {
        return yesterday;
    }


    public void setToday(double today) {
        this.today = today;
    }

    public void setYesterday(double yesterday) {
        this.yesterday = yesterday;
    }

    public double getTodayMall_Self() {
        return todayMall_Self;
    }

    public void setTodayMall_Self(double todayMall_Self) {
        this.todayMall_Self = todayMall_Self;
    }

    public double getTodayMall_Group() {
        return todayMall_Group;
    }

    public void setTodayMall_Group(double todayMall_Group) {
        this.todayMall_Group = todayMall_Group;
    }

    public double getTodayOther_Self() {
        return todayOther_Self;
    }

    public void setTodayOther_Self(double todayOther_Self) {
        this.todayOther_Self = todayOther_Self;
    }

    public double getTodayOther_Group() {
        return todayOther_Group;
    }

    public void setTodayOther_Group(double todayOther_Group) {
        this.todayOther_Group = todayOther_Group;
    }


    /**
     * These accessors read fields declared further down the class; Java resolves them regardless
     * of declaration order.
     */
    public double getYesterdayMall_Self() {
        return yesterdayMall_Self;
    }

    public void setYesterdayMall_Self(double yesterdayMall_Self) {
        this.yesterdayMall_Self = yesterdayMall_Self;
    }

    public double getYesterdayMall_Group() {
        return yesterdayMall_Group;
    }

    public void setYesterdayMall_Group(double yesterdayMall_Group) {
        this.yesterdayMall_Group = yesterdayMall_Group;
    }

    /**
     * For this pair only, the setter comes before the getter; the order has no effect on
     * behaviour.
     */
    public void setYesterdayOther_Self(double yesterdayOther_Self) {
        this.yesterdayOther_Self = yesterdayOther_Self;
    }

    public double getYesterdayOther_Self() {
        return yesterdayOther_Self;
    }

    public double getYesterdayOther_Group() {
        return yesterdayOther_Group;
    }

    public void setYesterdayOther_Group(double yesterdayOther_Group) {
        this.yesterdayOther_Group = yesterdayOther_Group;
    }

    private double yesterdayMall_Self; //昨日自购;（万能商城）
    private double yesterdayMall_Group; //昨日下级购买;（万能商城）
    private double yesterdayOther_Self; //昨日自购其他平台;
    private double yesterdayOther_Group;//昨日下级购买其他平台;




}

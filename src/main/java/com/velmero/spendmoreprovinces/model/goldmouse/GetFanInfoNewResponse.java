/*
 * Flat holder of one set of values: an amount as text, an integer level, several strings and flags
 * about a lock button and its progress, a close-second count and a list of popInfo strings. Only
 * amount and level have setters; every other field has just a getter, so this class never writes
 * them itself.
 */
package com.velmero.spendmoreprovinces.model.goldmouse;

import java.util.List;

public class GetFanInfoNewResponse {
    private String amount;
    private int level;
    private String clickTip;
    private int closeSecond;
    private String duobaoUrl;
    private String firstShoppingId;
    private boolean firstShopping;
    private boolean canLockBtn;
    private String lockBtnText;
    private String lockDesc;
    /**
     * An int; the class places no range on it, so any bounds a progress display needs must be
     * applied by the caller.
     */
    private int lockProcess;
    private String lockProcessDesc;
    private List<String> popInfo;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getClickTip() {
        return clickTip;
    }

    public int getCloseSecond() {
        return closeSecond;
    }

    public String getDuobaoUrl() {
        return duobaoUrl;
    }

    public String getFirstShoppingId() {
        return firstShoppingId;
    }

    public boolean isFirstShopping() {
        return firstShopping;
    }

    public boolean isCanLockBtn() {
        return canLockBtn;
    }

    public String getLockBtnText() {
        return lockBtnText;
    }

    public String getLockDesc() {
        return lockDesc;
    }

    public int getLockProcess() {
        return lockProcess;
    }

    public String getLockProcessDesc() {
        return lockProcessDesc;
    }

    public List<String> getPopInfo() {
        return popInfo;
    }
}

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

    public void setClickTip(String clickTip) {
        this.clickTip = clickTip;
    }

    public int getCloseSecond() {
        return closeSecond;
    }

    public void setCloseSecond(int closeSecond) {
        this.closeSecond = closeSecond;
    }

    public String getDuobaoUrl() {
        return duobaoUrl;
    }

    public void setDuobaoUrl(String duobaoUrl) {
        this.duobaoUrl = duobaoUrl;
    }

    public String getFirstShoppingId() {
        return firstShoppingId;
    }

    public void setFirstShoppingId(String firstShoppingId) {
        this.firstShoppingId = firstShoppingId;
    }

    public boolean isFirstShopping() {
        return firstShopping;
    }

    public void setFirstShopping(boolean firstShopping) {
        this.firstShopping = firstShopping;
    }

    public boolean isCanLockBtn() {
        return canLockBtn;
    }

    public void setCanLockBtn(boolean canLockBtn) {
        this.canLockBtn = canLockBtn;
    }

    public String getLockBtnText() {
        return lockBtnText;
    }

    public void setLockBtnText(String lockBtnText) {
        this.lockBtnText = lockBtnText;
    }

    public String getLockDesc() {
        return lockDesc;
    }

    public void setLockDesc(String lockDesc) {
        this.lockDesc = lockDesc;
    }

    public int getLockProcess() {
        return lockProcess;
    }

    public void setLockProcess(int lockProcess) {
        this.lockProcess = lockProcess;
    }

    public String getLockProcessDesc() {
        return lockProcessDesc;
    }

    public void setLockProcessDesc(String lockProcessDesc) {
        this.lockProcessDesc = lockProcessDesc;
    }

    public List<String> getPopInfo() {
        return popInfo;
    }

    public void setPopInfo(List<String> popInfo) {
        this.popInfo = popInfo;
    }
}

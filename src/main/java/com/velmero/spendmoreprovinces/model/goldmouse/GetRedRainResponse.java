/*
 * Holds one entry's id, begin and end times as text, an integer itemAmount, an androidCodebit
 * string and two flags. It is Serializable, so instances can go through Java serialization, which
 * works because every field type here, String, int and boolean, is serializable too.
 */
package com.velmero.spendmoreprovinces.model.goldmouse;

import java.io.Serializable;

public class GetRedRainResponse implements Serializable {
    private String id;
    private String beginTime;
    private String endTime;
    private int itemAmount;
    private String androidCodebit;
    private boolean isCutdown;
    private boolean isPlay;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getItemAmount() {
        return itemAmount;
    }

    public String getAndroidCodebit() {
        return androidCodebit;
    }

    /**
     * The field itself is named isCutdown, so the JavaBeans boolean getter prefix yields
     * isIsCutdown.
     */
    public boolean isIsCutdown() {
        return isCutdown;
    }

    public void setIsCutdown(boolean isCutdown) {
        this.isCutdown = isCutdown;
    }

    public boolean isIsPlay() {
        return isPlay;
    }
}

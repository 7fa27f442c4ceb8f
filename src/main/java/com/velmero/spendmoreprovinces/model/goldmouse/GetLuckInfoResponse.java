/*
 * Holds a countdown flag, its begin and end times as strings and a showButton flag; all four have
 * getters only, and the flags read false until filled.
 */
package com.velmero.spendmoreprovinces.model.goldmouse;

public class GetLuckInfoResponse {
    private boolean countDown;
    private String countDownBeginTime;
    private String countDownEndTime;
    private boolean showButton;

    public boolean isCountDown() {
        return countDown;
    }

    public String getCountDownBeginTime() {
        return countDownBeginTime;
    }

    public String getCountDownEndTime() {
        return countDownEndTime;
    }

    public boolean isShowButton() {
        return showButton;
    }
}

package com.velmero.spendmoreprovinces.model.goldmouse;

public class GetLuckInfoResponse {
    private boolean countDown;
    private String countDownBeginTime;
    private String countDownEndTime;
    private boolean showButton;

    public boolean isCountDown() {
        return countDown;
    }

    public void setCountDown(boolean countDown) {
        this.countDown = countDown;
    }

    public String getCountDownBeginTime() {
        return countDownBeginTime;
    }

    public void setCountDownBeginTime(String countDownBeginTime) {
        this.countDownBeginTime = countDownBeginTime;
    }

    public String getCountDownEndTime() {
        return countDownEndTime;
    }

    public void setCountDownEndTime(String countDownEndTime) {
        this.countDownEndTime = countDownEndTime;
    }

    public boolean isShowButton() {
        return showButton;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }
}

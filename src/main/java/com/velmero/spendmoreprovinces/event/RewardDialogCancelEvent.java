/*
 * Not a BaseEvent; carries one boolean, set once by the constructor and read through isGet.
 */
package com.velmero.spendmoreprovinces.event;

public class RewardDialogCancelEvent{

    /**
     * 是否是点击领取按钮
     */
    private boolean isGet;

    public RewardDialogCancelEvent(boolean isGet) {

        this.isGet = isGet;
    }

    public boolean isGet() {
        return isGet;
    }
}

/*
 * Reports a success flag, which goes to BaseEvent, plus an int error code that a receiver can
 * compare against the two constants declared below.
 */
package com.velmero.spendmoreprovinces.event;

public class RealNameResponseEvent extends BaseEvent {

    //认证失败
    public static final int AuthenticationFailed = 1;

    //超出次数
    public static final int OutOfLimit = 2;

    private int errorCode;

    /**
     * errorCode stays at its default 0 here, a value that matches neither AuthenticationFailed (1)
     * nor OutOfLimit (2).
     */
    public RealNameResponseEvent(boolean isSuccess) {
        super(isSuccess);
    }

    public RealNameResponseEvent(boolean isSuccess, int errorCode) {
        super(isSuccess);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

/*
 * Passes a success flag to BaseEvent and carries an int error code meant to be one of the two
 * constants below.
 */
package com.velmero.spendmoreprovinces.event;

public class ChangePwdEvent extends BaseEvent {

    public static final int ERROR_PWD_ERROR = 1; //修改失败
    public static final int ERROR_CODE = 2; //验证码错误

    /**
     * Defaults to 0, which is none of the listed codes, when the one-argument constructor is used.
     */
    private int errorCode;

    public ChangePwdEvent(boolean success, int errorCode) {
        super(success);
        this.errorCode = errorCode;
    }

    public ChangePwdEvent(boolean success) {
        super(success);
    }

    public int getErrorCode() {
        return errorCode;
    }
}

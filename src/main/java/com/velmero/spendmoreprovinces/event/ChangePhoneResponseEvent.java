/*
 * Passes a success flag to BaseEvent and holds a tag and an int error code meant to match one of
 * the three constants below.
 */
package com.velmero.spendmoreprovinces.event;

public class ChangePhoneResponseEvent extends BaseEvent {

    public static final int InvalidVerificationCode = 1; //无效验证码
    public static final int InvalidNewVerificationCode = 2; //新手机的验证码不对
    public static final int PhoneUsed = 3; //手机号已被使用

    /**
     * Stays 0 with the two-argument constructor, a value that matches none of the three codes.
     */
    private int errorCode;
    private String tag;

    public ChangePhoneResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public ChangePhoneResponseEvent(boolean success, int errorCode, String tag) {
        super(success);
        this.errorCode = errorCode;
        this.tag = tag;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getTag() {
        return tag;
    }
}

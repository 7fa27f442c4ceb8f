/*
 * Holds the result of a register call in one of three shapes: a tag only, a response plus tag, or
 * an error code and error text plus tag. Each constructor leaves the fields it does not take at
 * null, so a receiver must check which ones are set.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.login.GetRegisterResponse;

public class GetRegisterEvent extends BaseEvent {
    private GetRegisterResponse response;
    private String tag;
    private String errorCode;
    private String error;

    /**
     * Response, errorCode and error all stay null with this form.
     */
    public GetRegisterEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public GetRegisterEvent(boolean success, GetRegisterResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * Error form: response stays null and the failure is described by the two strings errorCode
     * and error.
     */
    public GetRegisterEvent(boolean success, String errorCode, String error, String tag) {
        super(success);
        this.errorCode = errorCode;
        this.error = error;
        this.tag = tag;
    }

    public GetRegisterResponse getResponse() {
        return response;
    }

    public String getTag() {
        return tag;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getError() {
        return error;
    }
}

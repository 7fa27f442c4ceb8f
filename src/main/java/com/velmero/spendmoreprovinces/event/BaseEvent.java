/*
 * Base event holding one success flag, fixed at construction and read through isSuccess.
 */
package com.velmero.spendmoreprovinces.event;

public class BaseEvent {
    private boolean isSuccess;

    public BaseEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}

/*
 * Carries only the success flag, which goes straight to BaseEvent.
 */
package com.velmero.spendmoreprovinces.event;

/**
 * 提交团队
 */
public class PostAllotEvent extends BaseEvent {

    public PostAllotEvent(boolean isSuccess) {
        super(isSuccess);
    }
}

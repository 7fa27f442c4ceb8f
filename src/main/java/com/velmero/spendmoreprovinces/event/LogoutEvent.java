/*
 * Carries only a success flag to BaseEvent, with no payload.
 */
package com.velmero.spendmoreprovinces.event;

/**
 * 退出登录后发布消息
 */
public class LogoutEvent extends BaseEvent {

    public LogoutEvent(boolean success) {
        super(success);
    }
}

package com.velmero.spendmoreprovinces.event;

/**
 * 登出成功后发布消息
 */
public class LogoutSuccessEvent {
}

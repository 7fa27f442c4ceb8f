package com.velmero.spendmoreprovinces.event;

/**
 * 发布登录消息
 */
public class LoginEvent {
}

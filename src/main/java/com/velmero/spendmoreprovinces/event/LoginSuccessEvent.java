package com.velmero.spendmoreprovinces.event;

/**
 * 登陆成功后发布消息
 */
public class LoginSuccessEvent {
}

package com.velmero.spendmoreprovinces.model.my;

/***
 * 修改手机号
 */

public class ChangePhoneResponse {
}
